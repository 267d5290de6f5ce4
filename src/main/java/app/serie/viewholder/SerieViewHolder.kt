/*
 * Fills one serie row: an optional numbered label and a text summary that calls onEditSerie when
 * tapped. Workout types 5 to 7 show the serie number and only the values. Other types hide the
 * number and append the formatted date.
 */
package app.serie.viewholder

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.elementbinding.ItemviewEditSerieBinding
import app.training.actions.EditSerieActions
import app.training.utils.EditSerieUtils
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.series.EditSerie

class SerieViewHolder(
    val binding: ItemviewEditSerieBinding,
    fragmentManager: FragmentManager,
    val readOnly: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    fun bindPosition(idTypeWorkout: Int, position: Int) {
        // For types 5, 6 and 7 the label is the txt_serie_number string formatted with the
        // position exactly as given.
        if (idTypeWorkout in 5..7) {
            binding.tvSerieNumber.visibility = View.VISIBLE
            binding.tvSerieNumber.text = itemView.context.getString(R.string.txt_serie_number, position)
        } else {
            binding.tvSerieNumber.visibility = View.GONE
        }
    }

    fun bind(
        idTypeWorkout: Int,
        editSerie: EditSerie,
        editable: Boolean,
        regionalConfig: RegionalConfigurationDataSettings,
        timeZoneData: TimeZoneData,
        actions: EditSerieActions
    ) {
        val values = EditSerieUtils.describeSerie(itemView.context, editSerie, regionalConfig)
        binding.tvSerieValues.text = if (idTypeWorkout in 5..7) {
            values
        } else {
            // Empty parts are dropped, so a missing date leaves no dangling separator; values "10
            // x 20 kg" with no date give just "10 x 20 kg".
            listOf(values, EditSerieUtils.formatDate(editSerie.datePerformed, timeZoneData.zoneIana))
                .filter { it.isNotEmpty() }
                .joinToString(" · ")
        }
        binding.tvSerieValues.setOnClickListener(
            if (readOnly) null else View.OnClickListener {
                if (editable) actions.onEditSerie(editSerie) else actions.onNotEditable()
            }
        )
    }
}
