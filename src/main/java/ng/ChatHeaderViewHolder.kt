/*
 * View holder for the chat list header. It builds a search text watcher and a tab listener that
 * both report to the chat list listener. contentType is a mutable field that this class only
 * declares.
 */
package ng

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import gg.HeaderMyChatBinding
import mg.ChatListActionListener
import og.ChatListContentType

class ChatHeaderViewHolder(
    val binding: HeaderMyChatBinding,
    val delegate: ChatListActionListener
) : RecyclerView.ViewHolder(binding.root) {
    var contentType: ChatListContentType? = null

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A null text is reported as an empty string.
            delegate.onSearchTextChanged(s?.toString() ?: "")
        }
    }

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // Position 1 maps to PROFESSIONALS and every other position to INBOX, so a third tab would
        // also report INBOX.
        override fun onTabSelected(tab: TabLayout.Tab) {
            delegate.onTabSelected(
                if (tab.position == 1) ChatListContentType.PROFESSIONALS else ChatListContentType.INBOX
            )
        }
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    }
}
