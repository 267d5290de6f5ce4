/*
 * Robolectric tests of FirebaseControlMessagingService and of how MainActivity handles a tapped
 * push. The push helper builds the Intent that a Firebase message arrives as, with gcm.n.*
 * notification keys plus the given data pairs, and passes it to handleIntent. Results are read
 * from three places: the shadow NotificationManager, broadcasts sent under the app's action
 * prefix, and the intent saved in the latest notification's PendingIntent. Login state and chat
 * settings are set directly through SessionPreferences and ChatPreferences before each push.
 */
package push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.remote.RegisterTokenRepository
import app.result.Result
import backend.Backend
import backend.NotificationRoutes
import com.Zaltalin.TgApp.FirebaseControlMessagingService
import com.Zaltalin.TgApp.MainActivity
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.notifications.NewMessage
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.awaitUi

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created per test instance, since JUnit builds a new instance for each test; setupService
     * runs the service's onCreate.
     */
    private val service = Robolectric.setupService(FirebaseControlMessagingService::class.java)
    /**
     * A getter, so each read lists the notifications currently posted.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    /**
     * Matches the full action, including the app's package prefix.
     */
    private fun broadcasts(action: String) = shadowOf(app).broadcastIntents.filter { it.action == "com.Zaltalin.TgApp.$action" }
    /**
     * The intent that tapping the newest notification would start.
     */
    private fun tapIntent(): Intent = shadowOf(notifications.last().contentIntent).savedIntent

    private fun push(vararg data: Pair<String, String>) = service.handleIntent(Intent().putExtras(Bundle().apply {
        // Every push here has the same title and body; only the data pairs differ.
        putString("gcm.n.e", "1"); putString("gcm.n.title", "Title"); putString("gcm.n.body", "Body")
        data.forEach { putString(it.first, it.second) }
    }))

    @After
    fun tearDown() = stopKoin()

    @Test
    fun typeOnePushNotifiesAndOpensHistoryWhenLoggedInElseMainActivity() {
        // Logged in, a type 1 tap should open the notification history directly with the id under
        // "idPush".
        SessionPreferences(app).saveToken("session-1")
        push("type" to "1", "idPush" to "42")
        assertEquals(NotificationHistoryActivity::class.java.name, tapIntent().component?.className)
        assertEquals(42, tapIntent().getIntExtra("idPush", 0))
        // Session and notifications are cleared so the next notification is the only one, and it
        // is built for a logged-out user.
        SessionPreferences(app).clear()
        app.getSystemService(NotificationManager::class.java).cancelAll()
        push("type" to "1", "idPush" to "43")
        assertEquals(MainActivity::class.java.name, tapIntent().component?.className)
        // Logged out, the tap goes to MainActivity with the id under "PUSH_ID" instead.
        assertEquals(43, tapIntent().getIntExtra("PUSH_ID", 0))
        push("type" to "1", "idPush" to "abc") // non-numeric id: nothing
        // Only 43 remains: cancelAll removed 42 and "abc" posted nothing. Broadcasts are not
        // cleared, so 42 and 43 count while "abc" sends none.
        assertEquals(1, notifications.size)
        assertEquals(2, broadcasts("THERE_IS_A_NOTIFICATION").size)
    }

    @Test
    fun chatPushNotifiesUnlessTheChatPreferencesSuppressIt() {
        SessionPreferences(app).saveToken("session-1")
        val chat = arrayOf("type" to "messageChat", "identitySender" to "Ana", "identityOrigin" to "staff-7")
        push(*chat)
        // Ana's PendingIntent is kept so the test can later check that it still carries her
        // conversation after more pushes.
        val anas = notifications.single().contentIntent
        assertEquals(ConversationActivity::class.java.name, tapIntent().component?.className)
        assertEquals("staff-7", broadcasts("NEW_MESSAGE")[0].getParcelableExtra<NewMessage>("NEW_MESSAGE")?.identityOrigin)
        val prefs = ChatPreferences(app)
        // commit writes synchronously, so the next push already reads the new setting.
        prefs.preferences.edit().putBoolean(prefs.showChatMessageKey, false).commit()
        push(*chat) // chat messages off, no notification type: suppressed
        prefs.preferences.edit().putInt(prefs.chatNotificationTypeKey, 2).putString(prefs.chatSenderKey, "staff-7").commit()
        push(*chat) // type 2 but from the stored sender: suppressed
        // Three chat pushes so far, but the two suppressed ones posted nothing.
        assertEquals(1, notifications.size)
        // Type 2 with a different stored sender no longer suppresses a message from staff-7.
        prefs.preferences.edit().putString(prefs.chatSenderKey, "staff-9").commit()
        push("type" to "messageChat", "identitySender" to "Eva", "identityOrigin" to "staff-7")
        assertEquals(2, notifications.size)
        // The first notification's intent still names Ana after Eva's push, so the later
        // notification did not replace its extras.
        assertEquals("Ana", shadowOf(anas).savedIntent.getParcelableExtra<ConversationActive>("conversation")?.name)
        // One NEW_MESSAGE broadcast per chat push, suppressed ones included: four pushes give
        // four.
        assertEquals(4, broadcasts("NEW_MESSAGE").size)
    }

    @Test
    fun newTokenIsSavedAndRegisteredAndOnlyA200Registers() {
        Backend.start()
        service.onNewToken("device-token-1")
        // Registration reaches the backend keyed by the token, with version "android " including
        // the trailing space.
        assertEquals("android ", NotificationRoutes.tokens["device-token-1"]?.version)
        // The registered token is also cached locally in the register_firebase preferences.
        assertEquals("device-token-1", app.getSharedPreferences("register_firebase", Context.MODE_PRIVATE).getString("last_register_firebase_token", null))
        // The backend does not accept a blank token, and the repository turns that into
        // Result.Error.
        assertTrue(runBlocking { GlobalContext.get().get<RegisterTokenRepository>().registerToken(" ") } is Result.Error)
    }

    @Test
    fun mainActivityStoresTheTappedPushAndHomeOpensNotificationHistory() {
        Backend.start()
        // These extras have the shape a logged-out tap delivers, with the id under PUSH_ID.
        val intent = Intent(app, MainActivity::class.java).putExtra("PUSH_TYPE_KEY", "1").putExtra("PUSH_ID", 42).putExtra("PUSH_MESSAGE", "Body")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        var opened: Intent? = null
        // The activity starts history asynchronously; the first started intent is captured once it
        // appears.
        assertTrue(awaitUi { shadowOf(activity).nextStartedActivity?.also { opened = it } != null })
        assertEquals(NotificationHistoryActivity::class.java.name, opened?.component?.className)
        assertEquals(42, opened?.getIntExtra("idPush", 0))
        assertEquals("Body", opened?.getStringExtra("message"))
        val stored = PushPreferences(app)
        // The stored push flag is false after handling, so the same push is not opened again.
        assertTrue(!stored.sharedPreferences.getBoolean(stored.hasPushKey, false))
    }
}
