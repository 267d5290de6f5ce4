/*
 * Builds a chat-message notification whose tap opens the given intent, carrying a
 * ConversationActive built from the push fields. Content, extras, tap action and maximum priority
 * are set only when both sender name and surname are non-blank. Otherwise the bare notification
 * from the base builder is returned, with no title, text or tap action.
 */
package app.notification

import android.app.Notification
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf

import com.zalnerix.common.entities.uimodel.chat.ConversationActive

import org.koin.core.component.KoinComponent

class ChatNotification (
    private val conversationId:String,
    private val message:String,
    private val senderName: String,
    private val senderSurname: String,
    private val senderImage: String?
): BaseNotification(), KoinComponent {

    fun buildNotification(context: Context, intent: Intent, appOpen: Boolean): Notification{
        val builder = createBuilder(context)

        if (senderName.isNotBlank() && senderSurname.isNotBlank()) {
            if (!appOpen){
                // Assignment replaces any flags the caller had set on the intent rather than
                // adding to them.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            intent.putExtra("PUSH_TYPE_KEY", "messageChat")
            // The conversation is rebuilt from the push fields, with read fixed to true and a
            // timestamp of -1.
            val conversation = ConversationActive(
                name = senderName,
                surname = senderSurname,
                read = true,
                idConversation = conversationId,
                timestamp = -1,
                lastMessage = message
            )
            // The staffcategory key is put with a null value.
            val extras = bundleOf(
                "conversation" to conversation,
                "staffcategory" to null
            )
            intent.putExtras(extras)

            // This must come after the extras are added, because the PendingIntent holds the
            // intent as it is at this point.
            val pendingIntent = createPendingIntent(context, intent)

            // The title shows the conversation id, and the text and expanded text show the
            // message.
            builder.setContentTitle(conversationId)
            builder.setContentText(message)  //Message to show

            //Expand notification to show all the content
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(message)
            builder.setStyle(bigTextStyle)

            builder.setContentIntent(pendingIntent)
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
        }
        return builder.build()
    }
}
