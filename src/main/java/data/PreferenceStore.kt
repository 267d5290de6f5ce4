/*
 * Exposes the session token, read from the session's preferences on each access; it is null when
 * nothing is stored under the token key.
 */
package data

import push.SessionPreferences

class PreferenceStore(private val session: SessionPreferences) {
    val token: String?
        get() = session.preferences.getString(session.tokenKey, null)
}
