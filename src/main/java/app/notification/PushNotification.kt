/*
 * Builds a high-priority push notification with a title and expandable message text, whose tap
 * opens the given intent. The extras depend on appOpen. An open app gets the id and message under
 * plain keys. Otherwise the intent's flags are replaced with clear-task, and the type, message and
 * id go under the PUSH_ keys.
 */
package app.notification

import android.app.Notification
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

class PushNotification (
    private val title:String,
    private val message:String,
    private val type:String,
    private val idPush:Int
): BaseNotification() {

    fun buildNotification(context: Context, intent: Intent, appOpen: Boolean): Notification{
        if (appOpen){
            intent.putExtra("idPush", idPush)
            intent.putExtra("message", message)
        }else{
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("PUSH_TYPE_KEY", type)
            intent.putExtra("PUSH_MESSAGE", message)
            intent.putExtra("PUSH_ID", idPush)
        }
        // This is created after the extras are put, so the tap delivers them.
        val pendingIntent = createPendingIntent(context, intent)
        val builder = createBuilder(context)

        builder.setContentTitle(title)
        builder.setContentText(message)  //Message to show

        //Expand notification to show all the content
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(message)
        builder.setStyle(bigTextStyle)

        builder.setContentIntent(pendingIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        return builder.build()
    }
}
