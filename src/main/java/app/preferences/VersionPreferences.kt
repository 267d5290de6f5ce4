/*
 * Reads the last stored version code from a private preferences file. It returns null when nothing
 * was ever stored, so a missing value is not confused with a stored 0.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class VersionPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("version_preferences", Context.MODE_PRIVATE)
    val versionCodeKey = "last_version_code"

    fun lastVersionCode(): Int? =
        if (preferences.contains(versionCodeKey)) preferences.getInt(versionCodeKey, 0) else null
}
