package app.serie.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreateNewPasswordRootBinding
import com.zalnerix.common.entities.api.training.series.EditSerieData

class AddSerieViewHolder(
    val editSerieData: EditSerieData?,
    val binding: CreateNewPasswordRootBinding,
    val readOnly: Boolean
) : RecyclerView.ViewHolder(binding.root)
