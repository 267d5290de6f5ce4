/*
 * Opens the private chat_preferences store and holds the key names for the chat message,
 * notification type and sender values.
 */
package push

import android.content.Context
import android.content.SharedPreferences

class ChatPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("chat_preferences", Context.MODE_PRIVATE)
    val showChatMessageKey = "show_chat_message"
    val chatNotificationTypeKey = "chat_notification_type"
    val chatSenderKey = "chat_sender"
}
