/*
 * Wraps a received Firebase message and builds session and chat preference stores from the
 * Koin-provided Context, with a new instance on each call.
 */
package push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FcmHelper(val remoteMessage: RemoteMessage) : KoinComponent {
    fun session(): SessionPreferences = SessionPreferences(get<Context>())

    fun chatPreferences(): ChatPreferences = ChatPreferences(get<Context>())
}
