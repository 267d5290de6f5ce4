/*
 * Keeps the session token in a private preferences store; the user counts as logged in exactly
 * when a non-blank token is stored.
 */
package push

import android.content.Context
import android.content.SharedPreferences

class SessionPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("session_preferences", Context.MODE_PRIVATE)
    val tokenKey = "session_token"

    fun isLoggedIn(): Boolean = !preferences.getString(tokenKey, null).isNullOrBlank()

    fun saveToken(token: String) {
        preferences.edit().putString(tokenKey, token).apply()
    }

    /**
     * Removes every key in session_preferences, not only the token.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }
}
