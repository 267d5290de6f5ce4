/*
 * Holds the add-button row's binding together with nullable serie data and a read-only flag for
 * whoever binds it.
 */
package app.serie.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTrainingAddButtonBinding
import com.zalnerix.common.entities.api.training.series.EditSerieData

class AddSerieViewHolder(
    val editSerieData: EditSerieData?,
    val binding: ItemTrainingAddButtonBinding,
    val readOnly: Boolean
) : RecyclerView.ViewHolder(binding.root)
