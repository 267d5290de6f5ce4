/*
 * Sends a tap to onRemoveSerie when the serie is editable, and to onNotEditable otherwise.
 */
package app.serie.viewholder

import android.view.View
import app.training.actions.EditSerieActions
import com.zalnerix.common.entities.api.training.series.EditSerie

class SerieClickListener(
    private val editable: Boolean,
    private val actions: EditSerieActions,
    private val editSerie: EditSerie
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (editable) actions.onRemoveSerie(editSerie) else actions.onNotEditable()
    }
}
