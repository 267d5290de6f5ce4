/*
 * Click listener that reports a blocked add or edit to ExerciseActions, chosen by caseIndex.
 */
package app.training.viewholder

import android.view.View
import app.training.actions.ExerciseActions

class NotEditableClickListener(
    private val actions: ExerciseActions,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Index 0 reports add-not-allowed, and 1 or 20 report edit-not-allowed; any other value
        // makes the click do nothing.
        when (caseIndex) {
            0 -> actions.onAddNotAllowed()
            1, 20 -> actions.onEditNotAllowed()
        }
    }
}
