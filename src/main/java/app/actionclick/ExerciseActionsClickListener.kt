/*
 * Handles a click by calling onAddExercise only when built with case index 6. Any other index
 * makes the click do nothing.
 */
package app.actionclick

import android.view.View
import app.training.actions.ExerciseActions

class ExerciseActionsClickListener(
    private val actions: ExerciseActions,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            6 -> actions.onAddExercise()
        }
    }
}
