/*
 * Receives Firebase Cloud Messaging intents and turns them into app broadcasts and system
 * notifications. handleIntent passes token refreshes to the base class, which reaches onNewToken
 * and the lazily resolved TokenRepository. It handles every other intent itself: it wraps the
 * extras in a RemoteMessage, reads the data field "type", and builds a PushNotification for types
 * "1" and "7" or a ChatNotification for "messageChat". Each path first sends an app broadcast. It
 * then picks the activity the notification opens from FcmHelper's session login state, with
 * MainActivity as the fallback.
 */
package com.Zaltalin.TgApp

import android.content.Context
import android.content.Intent
import app.notification.ChatNotification
import app.notification.PushNotification
import androidx.collection.ArrayMap
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.proyecto.egofit.R
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.common.entities.uimodel.notifications.NewMessage
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import extensions.getValueOrDefault
import main.TokenRepository
import logging.ErrorLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import push.FcmHelper

class FirebaseControlMessagingService : FirebaseMessagingService() {

    /**
     * Resolved from the Koin scope on first access, which happens only in onNewToken; SYNCHRONIZED
     * makes concurrent first accesses share a single lookup.
     */
    @OptIn(KoinInternalApi::class)
    val tokenRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<TokenRepository>(TokenRepository::class, null, null)
    }

    /**
     * Only the token-refresh action reaches the base class; for every other intent the base
     * handling is skipped and this method alone decides what is shown.
     */
    override fun handleIntent(intent: Intent) { // Fcm push
        // A new token is handed on to the base class, which calls onNewToken.
        if (intent.action == "com.google.firebase.messaging.NEW_TOKEN") return super.handleIntent(intent)
        intent.extras?.let { extras ->
            val remoteMessage = RemoteMessage(extras)
            val fcm = FcmHelper(remoteMessage)
            val context: Context = baseContext
            var classNotification: Class<*> = MainActivity::class.java
            try {
                // A missing type yields null, which matches no branch, so the message is dropped
                // without a notification.
                val pushType = (remoteMessage.data as ArrayMap<String, String>).getOrDefault("type", null)
                if (pushType == "1" || pushType == "7") {
                    var body = ""
                    val title: String = context.resources.getString(R.string.app_name)
                    val notification = remoteMessage.notification
                    if (notification != null) {
                        if (notification.body != null) {
                            body = notification.body!!
                        }
                    }
                    // Inside this branch type always equals pushType, so the default "1" is never
                    // used; for example, a "7" push gives type "7".
                    val type = remoteMessage.data.getValueOrDefault("type", "1")
                    // A missing idPush becomes 0; a non-numeric value throws
                    // NumberFormatException, which the catch below logs, and no notification is
                    // shown.
                    val idPush: Int = Integer.parseInt(remoteMessage.data.getValueOrDefault("idPush", "0"))
                    val pushNotification = PushNotification(title, body, type, idPush)
                    // This broadcast is sent for every type 1 or 7 push, before the login check
                    // and before the notification is built.
                    val chatIntent = Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION")
                    chatIntent.putExtra("THERE_NOTIFICATIONS", true)
                    context.sendBroadcast(chatIntent)
                    // Logged-in users are sent to NotificationHistoryActivity; otherwise the
                    // notification opens MainActivity, and the same login flag also goes to
                    // buildNotification.
                    if (fcm.session().isLoggedIn()) {
                        classNotification = NotificationHistoryActivity::class.java
                    }
                    val notificationManager =
                        pushNotification.buildNotification(context, Intent(context, classNotification), fcm.session().isLoggedIn())
                    pushNotification.showNotification(context, notificationManager)
                } else if (pushType == "messageChat") {
                    val title = remoteMessage.notification?.title ?: ""
                    val body = remoteMessage.notification?.body ?: ""
                    val senderName = remoteMessage.data.getValueOrDefault("identitySender", "")
                    val senderSurname = remoteMessage.data.getValueOrDefault("identityOrigin", "")
                    // Media stays null when the key is absent, unlike the sender fields, which
                    // default to empty strings.
                    val media = (remoteMessage.data as ArrayMap<String, String>).getOrDefault("media", null)
                    val chatNotification = ChatNotification(title, body, senderName, senderSurname, media)

                    // The NEW_MESSAGE broadcast with its NewMessage payload goes out before the
                    // preference checks, so receivers get it even when the notification itself is
                    // suppressed below.
                    val chatMessageIntent = Intent("com.Zaltalin.TgApp.NEW_MESSAGE")
                    val dto = NewMessage(title, body, senderName, senderSurname, media)
                    chatMessageIntent.putExtra("NEW_MESSAGE", dto)
                    context.sendBroadcast(chatMessageIntent)

                    val showPreferences = fcm.chatPreferences()
                    val isEnabledShowChatMessage =
                        showPreferences.preferences.getBoolean(showPreferences.showChatMessageKey, true)
                    // If showing chat messages is off (it is on by default), the notification is
                    // shown only when the type is 2 and senderSurname differs from the stored
                    // sender. An unset type reads as -1, which suppresses it.
                    if (!isEnabledShowChatMessage) {
                        val typePreferences = fcm.chatPreferences()
                        val chatNotificationType =
                            typePreferences.preferences.getInt(typePreferences.chatNotificationTypeKey, -1)
                        if (chatNotificationType != 2) {
                            return
                        }
                        val senderPreferences = fcm.chatPreferences()
                        if (senderPreferences.preferences.getString(senderPreferences.chatSenderKey, null) == senderSurname) {
                            return
                        }
                    }

                    // When logged in, tapping the notification opens ConversationActivity;
                    // otherwise it opens MainActivity.
                    if (fcm.session().isLoggedIn()) {
                        classNotification = ConversationActivity::class.java
                    }

                    val notificationManagerChat = chatNotification.buildNotification(
                        context,
                        Intent(context, classNotification),
                        fcm.session().isLoggedIn()
                    )
                    chatNotification.showNotification(context, notificationManagerChat)
                }
            } catch (e: Exception) {
                // Any exception ends handling of this message and is passed to ErrorLogger instead
                // of escaping the service.
                ErrorLogger.logException(e, null)
            }
        }
    }

    /**
     * Passes the refreshed token to TokenRepository.updateToken, resolving the repository on the
     * first call.
     */
    override fun onNewToken(token: String) { // FCM token updated
        tokenRepositoryLazy.value.updateToken(token)
    }
}
