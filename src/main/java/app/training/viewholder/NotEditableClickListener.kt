package app.training.viewholder

import android.view.View
import app.training.actions.ExerciseActions

/**
 * Taps on controls of a workout that can't be edited. caseIndex picks the control: 0 the add
 * button, 1 an exercise's options.
 */
class NotEditableClickListener(
    private val actions: ExerciseActions,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> actions.onAddNotAllowed()
            1 -> actions.onEditNotAllowed()
        }
    }
}
