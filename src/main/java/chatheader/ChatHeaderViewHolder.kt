/*
 * RecyclerView holder that carries a Presenter with a back-click callback; it wires no clicks
 * itself.
 */
package chatheader

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChatHeaderViewHolder(itemView: View, @JvmField val presenter: Presenter) : RecyclerView.ViewHolder(itemView) {
    interface Presenter {
        fun onBackClicked()
    }
}
