package mg

import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import og.ChatListContentType

/** What the user does on the chat home. */
interface ChatListActionListener {
    fun onHeaderLeftClick()
    fun onHeaderWalletClick()
    fun onHeaderRightClick()
    fun onAddElementClick()
    fun onProfessionalCategoryClick(professionalCategory: ProfessionalCategory, position: Int)
    fun onConversationClicked(conversationActive: ConversationActive, position: Int)
    /** The user picked a tab. */
    fun onTabSelected(contentType: ChatListContentType)
    /** The user changed the search text. */
    fun onSearchTextChanged(text: String)
}
