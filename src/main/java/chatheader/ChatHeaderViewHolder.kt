package chatheader

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.proyecto.egofit.R

/** The conversation's header row; its back arrow goes to the presenter. */
class ChatHeaderViewHolder(itemView: View, @JvmField val presenter: Presenter) : RecyclerView.ViewHolder(itemView) {

    interface Presenter {
        fun onBackClicked()
    }

    init {
        itemView.findViewById<View>(R.id.btn_back_chat_header).setOnClickListener(ClickDispatcher(this, 5))
    }
}
