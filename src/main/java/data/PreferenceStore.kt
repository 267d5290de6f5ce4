package data

import push.SessionPreferences

/** The app's stored preferences; the signed-in member's session is kept in [session]. */
class PreferenceStore(private val session: SessionPreferences) {

    /** The session token, or null when nobody is signed in; the auth interceptor sends it. */
    val token: String?
        get() = session.preferences.getString(session.tokenKey, null)
}
