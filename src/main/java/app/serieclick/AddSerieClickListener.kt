package app.serieclick

import android.view.View
import app.training.actions.EditSerieActions

/** Taps on the add-serie row; caseIndex 12 is the button of an exercise that can't be edited. */
class AddSerieClickListener(
    private val actions: EditSerieActions,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            12 -> actions.onNotEditable()
        }
    }
}
