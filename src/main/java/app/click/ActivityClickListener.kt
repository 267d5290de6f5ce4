/*
 * One click listener type with two behaviours, each chosen by a public constructor that wraps the
 * work in a lambda. The activity form reports the activity and the button's checked state to the
 * holder's delegate. The exercise form asks the listener to open that exercise's details.
 */
package app.click

import android.view.View
import android.widget.CompoundButton
import app.training.listener.ExerciseClickListener
import app.training.viewholder.ElementSelectionViewHolder
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.Activity

class ActivityClickListener private constructor(
    private val action: (View) -> Unit
) : View.OnClickListener {
    /**
     * The clicked view must be a CompoundButton, or the cast throws. By the time the click
     * listener runs, the button has already toggled, so isChecked gives the new state.
     */
    constructor(holder: ElementSelectionViewHolder, activity: Activity) : this({ view ->
        holder.delegate.onActivitySelected(activity, (view as CompoundButton).isChecked)
    })

    constructor(listener: ExerciseClickListener, exercise: Exercise) : this({
        listener.onExerciseDetails(exercise)
    })

    override fun onClick(v: View) = action(v)
}
