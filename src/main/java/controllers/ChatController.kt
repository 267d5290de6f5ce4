/*
 * Diary section controller for the chat component. It reports CHAT as its component and binds a
 * row with the chat title resource and the chat text string.
 */
package controllers

import android.content.Context
import androidx.fragment.app.Fragment
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import databinding.ItemDiarySectionBinding
import viewmodels.ChatViewModel

class ChatController(
    fragment: Fragment,
    private val context: Context,
    chatViewModel: ChatViewModel
) : DiaryController(fragment) {
    override fun getComponent() = DiaryComponentEnum.CHAT

    override fun bind(row: ItemDiarySectionBinding) {
        show(row, R.string.txt_diary_chat_title, context.getString(R.string.txt_diary_chat_text))
    }
}
