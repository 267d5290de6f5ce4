/*
 * Recycler view holder for the add-conversation item, keeping its binding and the chat list
 * listener.
 */
package ng

import androidx.recyclerview.widget.RecyclerView
import gg.ItemAddNewConversationBinding
import mg.ChatListActionListener

class AddConversationViewHolder(
    val binding: ItemAddNewConversationBinding,
    val listener: ChatListActionListener
) : RecyclerView.ViewHolder(binding.root)
