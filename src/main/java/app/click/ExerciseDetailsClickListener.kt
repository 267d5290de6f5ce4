/*
 * One click listener type whose behaviour is picked by its constructor. It can open exercise
 * details, toggle a description panel, or add a series when built with case index 17. Each
 * constructor stores a lambda that onClick runs with the clicked view.
 */
package app.click

import android.view.View
import android.widget.ImageView
import app.serie.viewholder.AddSerieViewHolder
import app.training.actions.EditSerieActions
import app.training.listener.ExerciseClickListener
import com.zalnerix.common.entities.api.training.Exercise

class ExerciseDetailsClickListener private constructor(
    private val action: (View) -> Unit
) : View.OnClickListener {
    constructor(listener: ExerciseClickListener, exercise: Exercise) : this({
        listener.onExerciseDetails(exercise)
    })

    constructor(layoutDescription: View, openIcon: ImageView) : this({
        // Any state other than VISIBLE, including INVISIBLE, counts as closed, so the click opens
        // the panel. The arrow is turned 180 degrees while open and reset to 0 when closed.
        val open = layoutDescription.visibility != View.VISIBLE
        layoutDescription.visibility = if (open) View.VISIBLE else View.GONE
        openIcon.rotation = if (open) 180f else 0f
    })

    constructor(holder: AddSerieViewHolder, actions: EditSerieActions, caseIndex: Int) : this({
        when (caseIndex) {
            // Passes the last workout detail as the base for the new series. When the data or its
            // list is missing or empty, it passes null. Any index other than 17 does nothing.
            17 -> actions.onAddSerie(holder.editSerieData?.memberWorkoutDetails?.lastOrNull())
        }
    })

    override fun onClick(v: View) = action(v)
}
