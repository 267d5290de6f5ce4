/*
 * Shows a header row followed by one row per strength-test entry. Position 0 is always the header,
 * so entry rows are shifted down by one. The header carries back and close buttons plus one filter
 * button per distinct test type. Every header button reports to the StrengthTestListener; the
 * adapter itself never filters.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestInfo
import listeners.StrengthTestListener

class StrengthTestAdapter(
    private val items: List<StrengthTestInfo>,
    private val listener: StrengthTestListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private class HeaderHolder(view: View) : RecyclerView.ViewHolder(view)

    private class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_strength_info_name)
        val type: TextView = view.findViewById(R.id.tv_strength_info_type)
        val description: TextView = view.findViewById(R.id.tv_strength_info_description)
    }

    /**
     * Only position 0 is a header, so an entry at list index i appears at adapter position i + 1.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_ITEM

    /**
     * The extra slot is the header, which is still shown when the list is empty.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderHolder(inflater.inflate(R.layout.item_health_test_header, parent, false))
        } else {
            ItemHolder(inflater.inflate(R.layout.item_strength_test_info, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // Undoes the header offset. Position 1 shows items[0].
            val info = items[position - 1]
            holder.name.text = info.name
            holder.type.text = info.type
            holder.description.text = info.description
            return
        }
        val view = holder.itemView
        view.findViewById<View>(R.id.btn_health_test_back).setOnClickListener { listener.onBack() }
        view.findViewById<View>(R.id.btn_health_test_close).setOnClickListener { listener.onClose() }
        val types = view.findViewById<LinearLayout>(R.id.layout_health_test_types)
        // The header can be rebound, so existing filter buttons are removed first. Otherwise each
        // rebind would append a duplicate set.
        types.removeAllViews()
        // The first button carries an empty type and the label for all types. Then comes one
        // button per type, in first-seen order. For types [A, B, A] the buttons are: all (""), A,
        // B. Each button reports its own type string when clicked.
        val all = view.context.getString(R.string.txt_strength_all_types)
        (listOf("" to all) + items.map { it.type }.distinct().map { it to it }).forEach { (type, label) ->
            types.addView(Button(view.context).apply {
                text = label
                setOnClickListener { listener.onTypeSelected(type) }
            })
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
