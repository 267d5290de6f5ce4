/*
 * Lists diary sections, each drawn by its own DiaryController, whose body can be collapsed by
 * tapping the section title. itemStates runs parallel to the controllers list; true marks a
 * collapsed section. A tap flips the flag and rebinds the row, and the bind then hides or shows
 * the body from that flag.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import controllers.DiaryController
import databinding.ItemDiarySectionBinding

class ControllerAdapter(private val controllers: List<DiaryController>) :
    RecyclerView.Adapter<ControllerAdapter.ViewHolder>() {
    /**
     * Sized once from the controllers list and all expanded at first. If the controllers list
     * changes size later, the indexes stop matching.
     */
    val itemStates: MutableList<Boolean> = MutableList(controllers.size) { false }

    class ViewHolder(val binding: ItemDiarySectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDiarySectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = holder.binding
        controllers[position].bind(row)
        /**
         * Visibility is set on every bind because holders are reused across positions. Without it,
         * a recycled row would keep another section's collapsed state.
         */
        row.sectionBody.visibility = if (itemStates[position]) View.GONE else View.VISIBLE
        row.tvSectionTitle.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                itemStates[current] = !itemStates[current]
                notifyItemChanged(current)
            }
        }
    }

    override fun getItemCount() = controllers.size
}
