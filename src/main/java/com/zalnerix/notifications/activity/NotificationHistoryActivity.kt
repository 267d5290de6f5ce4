/*
 * Screen that shows a notification's push id and message, both taken from the extras of the intent
 * that launched it.
 */
package com.zalnerix.notifications.activity

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import com.proyecto.egofit.R

class NotificationHistoryActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_history)
        val extras = intent.extras
        // containsKey is checked because getInt returns 0 for a missing key, which could not be
        // told apart from an id of 0.
        if (extras != null && extras.containsKey("idPush")) {
            findViewById<TextView>(R.id.tv_notification_history_id).text =
                getString(R.string.txt_notification_history_id, extras.getInt("idPush"))
        }
        findViewById<TextView>(R.id.tv_notification_history_message).text = extras?.getString("message") ?: ""
    }
}
