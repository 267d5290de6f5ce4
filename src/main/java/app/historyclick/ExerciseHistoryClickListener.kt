package app.historyclick

import android.view.View
import app.training.actions.EditSerieActions

/** Taps on the series header; caseIndex 12 is the executions button of an exercise that can't be edited. */
class ExerciseHistoryClickListener(
    private val actions: EditSerieActions,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            12 -> actions.onNotEditable()
        }
    }
}
