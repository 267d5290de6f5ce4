package push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * What the messaging service needs to know about the app while it handles [remoteMessage]: the stored
 * login session and the chat notification settings.
 */
class FcmHelper(val remoteMessage: RemoteMessage) : KoinComponent {

    fun session(): SessionPreferences = SessionPreferences(get<Context>())

    fun chatPreferences(): ChatPreferences = ChatPreferences(get<Context>())
}
