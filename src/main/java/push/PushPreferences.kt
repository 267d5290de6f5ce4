/*
 * Opens the private push_preferences store and names the keys for the has-push flag and for a
 * push's type, message and id.
 */
package push

import android.content.Context
import android.content.SharedPreferences

class PushPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("push_preferences", Context.MODE_PRIVATE)
    val hasPushKey = "has_push"
    val typeKey = "push_type"
    val messageKey = "push_message"
    val idPushKey = "push_id"
}
