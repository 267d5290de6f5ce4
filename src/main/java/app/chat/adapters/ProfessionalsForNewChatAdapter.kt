/*
 * Lists the staff of one professional category so the user can pick someone to start a new chat
 * with. Position 0 is a header with the category name and a no-results message, and each later
 * position p shows staff member p - 1. Tapping a row's icon passes that member to the delegate.
 * The staff list is copied once at construction. A null category gives an empty list, an empty
 * title and a single header row.
 */
package app.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import gg.ItemChooseProfessionalsForNewChatBinding
import mg.ProfessionalsForNewChatListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ng.ProfessionalCategoryHeaderViewHolder
import ng.ProfessionalItemViewHolder
import ze.HeaderProfessionalForNewChatBinding

class ProfessionalsForNewChatAdapter(
    val professionalCategory: ProfessionalCategory?,
    val delegate: ProfessionalsForNewChatListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_HEADER = 1
    private val TYPE_ITEM = 2
    /**
     * Copies the category's staff so that the adapter owns its list. With 3 staff members,
     * getItemCount returns 4.
     */
    val professionalsForNewChat = ArrayList<ProfessionalForNewChat>(professionalCategory?.staff ?: ArrayList())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                // The header holder receives the list size as it stands when the holder is
                // created.
                ProfessionalCategoryHeaderViewHolder(
                    HeaderProfessionalForNewChatBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    delegate,
                    professionalsForNewChat.size
                )
            }
            else -> {
                ProfessionalItemViewHolder(
                    ItemChooseProfessionalsForNewChatBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    delegate
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfessionalCategoryHeaderViewHolder -> {
                val name = professionalCategory?.name ?: ""
                val isListEmpty = professionalsForNewChat.isEmpty()
                holder.binding.tvProfessionalCategoryForNewChatTitle.text = name
                // The no-results message appears only when the trimmed query is non-empty and the
                // staff list is empty. An empty query always hides it.
                holder.binding.tvProfessionalFilterWithoutResults.visibility =
                    if (holder.binding.searchComponent.getText().trim().isEmpty() || !isListEmpty) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            } else -> {
                val itemHolder = holder as ProfessionalItemViewHolder
                val professional = professionalsForNewChat[position - 1]
                val avatar = itemHolder.itemBinding.ivProfessionalToConversationAvatar
                // Glide's ALL strategy caches both the downloaded photo and its transformed
                // version on disk.
                Glide.with(avatar).load(professional.urlPhoto)
                    .thumbnail(Glide.with(avatar).load(null as String?))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(avatar)
                itemHolder.itemBinding.tvProfessionalToConversationName.text = professional.name
                itemHolder.itemBinding.tvProfessionalToConversationCategory.text = professional.category
                // Only the icon is clickable, not the whole row. The listener captures this bind's
                // professional and is replaced on each rebind.
                itemHolder.itemBinding.ivProfessionalToConversationIcon.setOnClickListener {
                    itemHolder.delegate.onProfessionalSelected(professional)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER
            else -> TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        return 1 + professionalsForNewChat.size //Header + List
    }
}
