/*
 * Calls onNotEditable when clicked, but only when built with case index 12; any other index does
 * nothing.
 */
package app.historyclick

import android.view.View
import app.training.actions.EditSerieActions

class SerieNotEditableClickListener(
    private val actions: EditSerieActions,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            12 -> actions.onNotEditable()
        }
    }
}
