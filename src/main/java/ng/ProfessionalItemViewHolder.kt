package ng

import androidx.recyclerview.widget.RecyclerView
import gg.ItemChooseProfessionalsForNewChatBinding
import mg.ProfessionalsForNewChatListener

/** One professional to start a chat with. */
class ProfessionalItemViewHolder(
    val itemBinding: ItemChooseProfessionalsForNewChatBinding,
    val delegate: ProfessionalsForNewChatListener
) : RecyclerView.ViewHolder(itemBinding.root)
