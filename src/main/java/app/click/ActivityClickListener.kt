package app.click

import android.view.View
import android.widget.CompoundButton
import app.training.listener.ExerciseClickListener
import app.training.viewholder.ElementSelectionViewHolder
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.Activity

/** One listener class for the taps its constructors name. */
class ActivityClickListener private constructor(
    private val action: (View) -> Unit
) : View.OnClickListener {

    /** The switch of an activity row: tells the row's delegate whether the activity is now on. */
    constructor(holder: ElementSelectionViewHolder, activity: Activity) : this({ view ->
        holder.delegate.onActivitySelected(activity, (view as CompoundButton).isChecked)
    })

    /** The "show details" button of a circuit card. */
    constructor(listener: ExerciseClickListener, exercise: Exercise) : this({
        listener.onExerciseDetails(exercise)
    })

    override fun onClick(v: View) = action(v)
}
