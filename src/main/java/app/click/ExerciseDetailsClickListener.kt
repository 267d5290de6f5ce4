package app.click

import android.view.View
import android.widget.ImageView
import app.serie.viewholder.AddSerieViewHolder
import app.training.actions.EditSerieActions
import app.training.listener.ExerciseClickListener
import com.zalnerix.common.entities.api.training.Exercise

/** One listener class for the taps its constructors name. */
class ExerciseDetailsClickListener private constructor(
    private val action: (View) -> Unit
) : View.OnClickListener {

    /** The "show details" button of an exercise row. */
    constructor(listener: ExerciseClickListener, exercise: Exercise) : this({
        listener.onExerciseDetails(exercise)
    })

    /**
     * A row with a description: each tap opens or closes the description, and the open icon
     * turns upside down while it is open.
     */
    constructor(layoutDescription: View, openIcon: ImageView) : this({
        val open = layoutDescription.visibility != View.VISIBLE
        layoutDescription.visibility = if (open) View.VISIBLE else View.GONE
        openIcon.rotation = if (open) 180f else 0f
    })

    /**
     * Taps on the add-serie row; caseIndex 17 is the button of an editable exercise, which adds a
     * serie starting from the last one recorded.
     */
    constructor(holder: AddSerieViewHolder, actions: EditSerieActions, caseIndex: Int) : this({
        when (caseIndex) {
            17 -> actions.onAddSerie(holder.editSerieData?.memberWorkoutDetails?.lastOrNull())
        }
    })

    override fun onClick(v: View) = action(v)
}
