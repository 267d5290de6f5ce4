package app.training.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CreateNewPasswordRootBinding

/** The add row at the end of a workout's exercise list; a read-only list hides it. */
class AddButtonViewHolder(
    val binding: CreateNewPasswordRootBinding,
    val readOnly: Boolean
) : RecyclerView.ViewHolder(binding.root)
