package app.serie.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreateNewPasswordRootBinding
import com.zalnerix.common.entities.api.training.series.EditSerieData

/** The add-serie row; a new serie starts from the last one in editSerieData. */
class AddSerieViewHolder(
    val editSerieData: EditSerieData?,
    val binding: CreateNewPasswordRootBinding,
    val readOnly: Boolean
) : RecyclerView.ViewHolder(binding.root)
