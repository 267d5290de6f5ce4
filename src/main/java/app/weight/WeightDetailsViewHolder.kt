/*
 * Row holder for WeightDetailsAdapter, exposing the inflated binding whose root is the item view.
 */
package app.weight

import androidx.recyclerview.widget.RecyclerView

import databinding.ItemHealthDescriptionBinding

class WeightDetailsViewHolder(val binding: ItemHealthDescriptionBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object{
        const val TYPE_NONE = 0
    }
}
