package mg

import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat

/** What the user does on a category's list of professionals to start a chat with. */
interface ProfessionalsForNewChatListener {
    fun onProfessionalSelected(professional: ProfessionalForNewChat)
    /** The user changed the search text. */
    fun onSearchTextChanged(text: String)
}
