/*
 * Shows a header row and then one row per health trace, sorted by trace name. The map is copied
 * into a sorted list of name and trace pairs when the adapter is built. Position 0 is the header,
 * with back and close buttons that report to the TracingListener. Each later position shows the
 * trace's name, its formatted value with unit, and its date.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.healthtest.tracing.HealthTrace
import listeners.TracingListener

class TracingAdapter(
    data: HashMap<String, HealthTrace>,
    private val listener: TracingListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A snapshot sorted by key in String order, so a later change to the passed map is not shown.
     * Keys "b" and "a" become rows a then b.
     */
    private val traces = data.toSortedMap().toList()

    private class HeaderHolder(view: View) : RecyclerView.ViewHolder(view)

    private class TraceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_tracing_name)
        val value: TextView = view.findViewById(R.id.tv_tracing_value)
        val date: TextView = view.findViewById(R.id.tv_tracing_date)
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_TRACE

    /**
     * The extra slot holds the header, so an empty map still shows a header.
     */
    override fun getItemCount(): Int = traces.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderHolder(inflater.inflate(R.layout.item_health_test_header, parent, false))
        } else {
            TraceHolder(inflater.inflate(R.layout.item_tracing, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TraceHolder) {
            // Removes the header offset. Position 1 maps to the first sorted pair.
            val (name, trace) = traces[position - 1]
            holder.name.text = name
            // The value's toString and the unit are inserted into the txt_tracing_value format
            // string, so the resource decides their order and wording.
            holder.value.text = holder.itemView.context.getString(
                R.string.txt_tracing_value, trace.value.toString(), trace.unit)
            holder.date.text = trace.date
            return
        }
        // The header row only wires the back and close buttons.
        holder.itemView.findViewById<View>(R.id.btn_health_test_back).setOnClickListener { listener.onBack() }
        holder.itemView.findViewById<View>(R.id.btn_health_test_close).setOnClickListener { listener.onClose() }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_TRACE = 1
    }
}
