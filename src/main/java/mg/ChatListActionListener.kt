/*
 * Callbacks for the chat list screen: header buttons, adding a conversation, choosing a category
 * or conversation with its list position, switching tabs and search edits.
 */
package mg

import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import og.ChatListContentType

interface ChatListActionListener {
    fun onHeaderLeftClick()
    fun onHeaderWalletClick()
    fun onHeaderRightClick()
    fun onAddElementClick()
    fun onProfessionalCategoryClick(professionalCategory: ProfessionalCategory, position: Int)
    fun onConversationClicked(conversationActive: ConversationActive, position: Int)
    fun onTabSelected(contentType: ChatListContentType)
    fun onSearchTextChanged(text: String)
}
