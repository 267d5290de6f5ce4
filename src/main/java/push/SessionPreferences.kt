package push

import android.content.Context
import android.content.SharedPreferences

/**
 * The stored login session: the member's session token. A member is logged in while a token is stored.
 */
class SessionPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("session_preferences", Context.MODE_PRIVATE)
    val tokenKey = "session_token"

    fun isLoggedIn(): Boolean = !preferences.getString(tokenKey, null).isNullOrBlank()

    fun saveToken(token: String) {
        preferences.edit().putString(tokenKey, token).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }
}
