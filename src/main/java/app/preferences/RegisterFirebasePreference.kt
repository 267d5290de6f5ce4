/*
 * Stores the last registered Firebase token in a private preferences file. apply writes it to disk
 * asynchronously, and a later write replaces the earlier token.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class RegisterFirebasePreference(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("register_firebase", Context.MODE_PRIVATE)
    val tokenKey = "last_register_firebase_token"

    fun lastRegisterFirebaseToken(token: String) {
        preferences.edit().putString(tokenKey, token).apply()
    }
}
