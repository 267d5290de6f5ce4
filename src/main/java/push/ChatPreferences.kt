package push

import android.content.Context
import android.content.SharedPreferences

/**
 * The chat settings that decide whether a chat push shows a notification: whether chat messages are
 * shown, the chat notification type, and the sender whose messages are not notified.
 */
class ChatPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("chat_preferences", Context.MODE_PRIVATE)
    val showChatMessageKey = "show_chat_message"
    val chatNotificationTypeKey = "chat_notification_type"
    val chatSenderKey = "chat_sender"
}
