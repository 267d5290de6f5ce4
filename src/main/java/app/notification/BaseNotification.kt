/*
 * Shared base for app notifications. Subclasses call createBuilder for a builder with the common
 * channel, icons and defaults, add content and a tap action from createPendingIntent, then pass
 * the built Notification to showNotification. No state is kept between calls, and the request code
 * of each PendingIntent and the id of each posted notification are drawn at random.
 */
package app.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.proyecto.egofit.R

abstract class BaseNotification {
    fun createPendingIntent(context: Context, intent: Intent): PendingIntent {
        // A random request code gives each notification its own PendingIntent, so a newer
        // notification's extras don't overwrite those of an older one with an equal intent.
        return PendingIntent.getActivity(
            context,
            IntRange(1, Int.MAX_VALUE).random(),
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 a PendingIntent must declare its mutability, so it is marked
                // immutable there, while older versions get only the update flag.
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    private val iconRes: Int = R.drawable.ic_launcher_notificaciones    //Same icon for every notification
    private val smallIconRes: Int = R.drawable.ic_small_icon    //Same small icon for every notification
    /**
     * On Android 8 and later a notification is shown only if a channel with this id has been
     * created.
     */
    private val channelId: String = "zalnerix_general_channel_01"

    fun createBuilder(context: Context): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(smallIconRes)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, iconRes))
        // DEFAULT_ALL applies the system's default sound, vibration and lights.
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true)
        return builder
    }

    fun showNotification(context: Context, notification: Notification){
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
        // If the service can't be obtained, the notification is silently dropped.
        if (notificationManager != null) {
            // A random id means every call posts a separate notification instead of replacing an
            // earlier one.
            val randomId = IntRange(1, Int.MAX_VALUE).random()
            notificationManager.notify(randomId, notification)
        }
    }
}
