/*
 * Callbacks for picking a professional to chat with and for search text edits.
 */
package mg

import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat

interface ProfessionalsForNewChatListener {
    fun onProfessionalSelected(professional: ProfessionalForNewChat)
    fun onSearchTextChanged(text: String)
}
