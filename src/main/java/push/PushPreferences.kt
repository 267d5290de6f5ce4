package push

import android.content.Context
import android.content.SharedPreferences

/**
 * The push that opened the app, kept until the home screen replays it: whether there is one, its
 * type, message and id.
 */
class PushPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("push_preferences", Context.MODE_PRIVATE)
    val hasPushKey = "has_push"
    val typeKey = "push_type"
    val messageKey = "push_message"
    val idPushKey = "push_id"

    /** The same file under the name MainActivity reads it by. */
    val preferences: SharedPreferences
        get() = sharedPreferences
}
