/*
 * Backs the chat screen's list with a header row followed by either the inbox conversations or the
 * professional categories, chosen by contentType. Position 0 is always the header and positions 1
 * to n map to list index position - 1. In inbox mode one extra row after the last conversation
 * holds the add-conversation button. getItemCount and getItemViewType derive this layout from
 * contentType and the two lists, onCreateViewHolder builds a holder for each view type, and
 * onBindViewHolder fills it and routes clicks, tab changes and search text to the delegate.
 * Callers that change contentType, the lists or the flags must notify the adapter afterwards, as
 * setInboxConversations does.
 */
package app.chat.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import gg.ComponentContentMyChatBinding
import gg.HeaderMyChatBinding
import gg.ItemAddNewConversationBinding
import java.text.DateFormatSymbols
import java.util.Calendar
import mg.ChatListActionListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ng.AddConversationViewHolder
import ng.ChatHeaderViewHolder
import ng.ConversationItemViewHolder
import og.ChatListContentType
import xg.DateFormatHelper
import xg.isCurrentYear
import xg.isToday

/**
 * contentType picks which list is shown. hasActiveConversations defaults to whether the initial
 * conversation list is non-empty and controls the inbox tab. filterAlwaysVisible forces the
 * no-results message on whatever the search text is.
 */
class ChatListAdapter(
    var contentType: ChatListContentType = ChatListContentType.PROFESSIONALS,
    val delegate: ChatListActionListener,
    val timeZoneData: TimeZoneData,
    professionalCategories: List<ProfessionalCategory> = emptyList(),
    conversationsActive: List<ConversationActive> = emptyList(),
    var hasActiveConversations: Boolean = conversationsActive.isNotEmpty(),
    var searchVisible: Boolean,
    var filterAlwaysVisible: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_HEADER = 1
    private val TYPE_ITEM = 2
    private val TYPE_CHAT_MY_PROFESSIONALS_ADD_NEW_CHAT = 3

    /**
     * Both lists are copied into ArrayLists that the adapter owns, so clearing and refilling them
     * leaves the caller's lists untouched.
     */
    val professionalCategories = ArrayList(professionalCategories)
    val conversationsActive = ArrayList(conversationsActive)

    /**
     * TYPE_ITEM falls into the else branch, where one holder layout carries both a category view
     * and a conversation view; onBindViewHolder shows whichever one matches contentType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                ChatHeaderViewHolder(
                    HeaderMyChatBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    delegate
                )
            }
            TYPE_CHAT_MY_PROFESSIONALS_ADD_NEW_CHAT -> {
                AddConversationViewHolder(
                    ItemAddNewConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    delegate
                )
            }
            else -> {
                ConversationItemViewHolder(
                    ComponentContentMyChatBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    timeZoneData
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatHeaderViewHolder -> {
                // Tells whether the list for the current mode is empty, for the no-results
                // message. In inbox mode this counts only conversations, not the add button.
                val chatListEmpty = if (contentType == ChatListContentType.INBOX) {
                    conversationsActive.isEmpty()
                } else {
                    professionalCategories.isEmpty()
                }
                val binding = holder.binding
                binding.searchComponent.visibility = if (searchVisible) View.VISIBLE else View.GONE
                // The holder's watcher is detached from the edit text before the search text may
                // be cleared, so the clear is not reported as a search, and it is attached again
                // right after.
                binding.searchComponent.binding.etSearch
                    .removeTextChangedListener(holder.textWatcher)
                // holder.contentType remembers the mode this header last showed, so the query is
                // cleared only on a mode switch and survives ordinary rebinds.
                if (contentType != holder.contentType) {
                    binding.searchComponent.setText("")
                }
                holder.contentType = contentType
                binding.searchComponent.addTextWatcher(holder.textWatcher)
                // Shown when a trimmed, non-empty query left the current list empty, or whenever
                // filterAlwaysVisible is set. A query of only spaces counts as empty.
                binding.tvMyChatFilterWithoutResults.visibility =
                    if ((binding.searchComponent.getText().trim().isNotEmpty() && chatListEmpty) || filterAlwaysVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Selecting the tab in code with the listener removed keeps this bind from
                // reporting a tab change back to the delegate. Tab 0 is the inbox and tab 1 is
                // professionals.
                binding.tabsMyChat.removeOnTabSelectedListener(holder.tabSelectedListener)
                binding.tabsMyChat.selectTab(
                    binding.tabsMyChat.getTabAt(if (contentType == ChatListContentType.PROFESSIONALS) 1 else 0),
                    true
                )
                binding.tabsMyChat.addOnTabSelectedListener(holder.tabSelectedListener)
                // These listeners are replaced on every bind and forward to the holder's delegate.
                binding.headerAssistant.setOnClickLeftListener { holder.delegate.onHeaderLeftClick() }
                binding.headerAssistant.setOnClickWalletListener { holder.delegate.onHeaderWalletClick() }
                binding.headerAssistant.setOnClickRightListener { holder.delegate.onHeaderRightClick() }
                binding.searchComponent.setHint(
                    holder.itemView.context.getString(
                        when (contentType) {
                            ChatListContentType.INBOX -> R.string.txt_search_conversation
                            ChatListContentType.PROFESSIONALS -> R.string.txt_search_categories
                        }
                    )
                )
                binding.searchComponent.setLegend(
                    holder.itemView.context.getString(
                        when (contentType) {
                            ChatListContentType.INBOX -> R.string.txt_filter_search_conversation
                            ChatListContentType.PROFESSIONALS -> R.string.txt_filter_search_categories
                        }
                    )
                )
                // The inbox tab is only usable when there are active conversations
                binding.tabsMyChat.getTabAt(0)?.view?.let { tabView ->
                    tabView.isEnabled = hasActiveConversations
                    // INVISIBLE rather than GONE keeps the disabled tab's space in the layout.
                    tabView.visibility = if (hasActiveConversations) View.VISIBLE else View.INVISIBLE
                }
                // The overlay group is shown exactly when the inbox tab is disabled.
                binding.groupTabObservationDisable.visibility =
                    if (!hasActiveConversations) View.VISIBLE else View.GONE
            }
            is AddConversationViewHolder -> {
                // The button is looked up by id inside the included component, and its listener is
                // set again on every bind.
                holder.binding.addElementComponent.findViewById<View>(R.id.btn_add_new_element)
                    .setOnClickListener { holder.listener.onAddElementClick() }
            }
            else -> {
                val itemHolder = holder as ConversationItemViewHolder
                when (contentType) {
                    ChatListContentType.PROFESSIONALS -> {
                        // Position 1 maps to index 0 because position 0 is the header. With two
                        // categories the item count is 3, and positions 1 and 2 bind indices 0 and
                        // 1.
                        val professionalCategory = professionalCategories[position - 1]
                        // Both child views get an explicit visibility on every bind, because a
                        // recycled holder may last have shown the other mode.
                        itemHolder.binding.itemConversationActive.visibility = View.GONE
                        itemHolder.binding.itemProfessionalCategory.setData(professionalCategory)
                        itemHolder.binding.itemProfessionalCategory.visibility = View.VISIBLE
                        itemHolder.itemView.setOnClickListener {
                            delegate.onProfessionalCategoryClick(professionalCategories[position - 1], position)
                        }
                    }
                    ChatListContentType.INBOX -> {
                        val conversationActive = conversationsActive[position - 1]
                        itemHolder.binding.itemProfessionalCategory.visibility = View.GONE
                        val componentBinding = itemHolder.binding.itemConversationActive.binding
                        val avatar = componentBinding.ivConversationAvatar
                        // Glide's ALL disk cache strategy keeps both the downloaded avatar and its
                        // transformed version.
                        Glide.with(avatar).load(conversationActive.urlImage)
                            .thumbnail(Glide.with(avatar).load(null as String?))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(avatar)
                        componentBinding.tvConversationName.text = conversationActive.name
                        componentBinding.tvConversationName.typeface =
                            if (conversationActive.isNewMessage) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                        componentBinding.tvConversationLastMessage.text = conversationActive.lastMessage
                        componentBinding.tvConversationLastMessage.typeface =
                            if (conversationActive.isNewMessage) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                        componentBinding.vNewMessageIndicator.isEnabled = conversationActive.isNewMessage
                        // A null online state hides the indicator. A known state shows it and sets
                        // its enabled flag to that value.
                        conversationActive.isOnline?.let { online ->
                            componentBinding.vOnlineIndicator.isEnabled = online
                            componentBinding.vOnlineIndicator.visibility = View.VISIBLE
                        } ?: run {
                            componentBinding.vOnlineIndicator.visibility = View.GONE
                        }
                        val tvDate = componentBinding.tvConversationDate
                        val date = conversationActive.date
                        val zoneIana = itemHolder.timeZoneData.zoneIana
                        // Starts empty so that a conversation without a date also clears any text
                        // a recycled row still shows.
                        var dateText = ""
                        if (date != null) {
                            // Today: hour only; this year: day and month; otherwise day, month and year
                            if (isToday(DateFormatHelper.convertFormat(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"))) {
                                dateText = DateFormatHelper.formatHour(date, "%s:%s", zoneIana)
                            } else if (isCurrentYear(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", zoneIana)) {
                                // Calendar.MONTH is zero-based, and so is shortMonths, so the
                                // month indexes the array directly. Month names follow the default
                                // locale.
                                val calendar = DateFormatHelper.toCalendar(date)
                                dateText = String.format(
                                    "%d %s",
                                    calendar.get(Calendar.DAY_OF_MONTH),
                                    DateFormatSymbols.getInstance().shortMonths[calendar.get(Calendar.MONTH)]
                                )
                            } else {
                                // Dates from earlier years print the day and short month name,
                                // then the year on a second line.
                                val calendar = DateFormatHelper.toCalendar(date)
                                dateText = String.format(
                                    "%d %s\n%d",
                                    calendar.get(Calendar.DAY_OF_MONTH),
                                    DateFormatSymbols.getInstance().shortMonths[calendar.get(Calendar.MONTH)],
                                    calendar.get(Calendar.YEAR)
                                )
                            }
                        }
                        tvDate.text = dateText
                        itemHolder.binding.itemConversationActive.visibility = View.VISIBLE
                        // The click reports the conversation at index position - 1, together with
                        // the position captured at this bind.
                        itemHolder.itemView.setOnClickListener {
                            delegate.onConversationClicked(conversationsActive[position - 1], position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only inbox mode has the add-conversation row, right after the last conversation. With 3
     * conversations, positions 1 to 3 are items and position 4 is the button. In professionals
     * mode every position after 0 is an item.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TYPE_HEADER
            contentType == ChatListContentType.INBOX && position == conversationsActive.size + 1 ->
                TYPE_CHAT_MY_PROFESSIONALS_ADD_NEW_CHAT
            else -> TYPE_ITEM
        }
    }

    /**
     * An inbox with 3 conversations gives 3 + 1 + 1 = 5 rows. Professionals mode with 2 categories
     * gives 2 + 1 = 3.
     */
    override fun getItemCount(): Int {
        val size = when (contentType) {
            ChatListContentType.INBOX -> conversationsActive.size + 1 // list + add-conversation button
            ChatListContentType.PROFESSIONALS -> professionalCategories.size
        }
        return size + 1 //Header + List
    }

    /**
     * Replaces the conversations, switches to inbox mode, enables the inbox tab even when data is
     * empty and turns off the forced no-results message. notifyDataSetChanged is used because the
     * item count and the view types may all change.
     */
    fun setInboxConversations(data: List<ConversationActive>, isSearchVisible: Boolean) {
        conversationsActive.clear()
        conversationsActive.addAll(data)
        contentType = ChatListContentType.INBOX
        hasActiveConversations = true
        filterAlwaysVisible = false
        this.searchVisible = isSearchVisible
        notifyDataSetChanged()
    }
}
