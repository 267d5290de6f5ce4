package ng

import androidx.recyclerview.widget.RecyclerView
import gg.ItemAddNewConversationBinding
import mg.ChatListActionListener

/** The inbox's last row, which starts a new conversation. */
class AddConversationViewHolder(
    val binding: ItemAddNewConversationBinding,
    val listener: ChatListActionListener
) : RecyclerView.ViewHolder(binding.root)
