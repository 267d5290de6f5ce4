/*
 * Holds an add-button item binding and a read-only flag for a RecyclerView; it has no behaviour of
 * its own.
 */
package app.training.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTrainingAddButtonBinding

class AddButtonViewHolder(
    val binding: ItemTrainingAddButtonBinding,
    val readOnly: Boolean
) : RecyclerView.ViewHolder(binding.root)
