package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The version code of the app that was last run, if one was stored.
 */
class VersionPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("version_preferences", Context.MODE_PRIVATE)
    val versionCodeKey = "last_version_code"

    fun lastVersionCode(): Int? =
        if (preferences.contains(versionCodeKey)) preferences.getInt(versionCodeKey, 0) else null
}
