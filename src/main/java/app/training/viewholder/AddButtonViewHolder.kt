package app.training.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreateNewPasswordRootBinding

class AddButtonViewHolder(
    val binding: CreateNewPasswordRootBinding,
    val readOnly: Boolean
) : RecyclerView.ViewHolder(binding.root)
