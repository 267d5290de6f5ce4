/*
 * Row holder that keeps an item's view binding and a listener so that the code binding the row can
 * reach both.
 */
package ng

import androidx.recyclerview.widget.RecyclerView
import gg.ItemChooseProfessionalsForNewChatBinding
import mg.ProfessionalsForNewChatListener

class ProfessionalItemViewHolder(
    val itemBinding: ItemChooseProfessionalsForNewChatBinding,
    val delegate: ProfessionalsForNewChatListener
) : RecyclerView.ViewHolder(itemBinding.root)
