/*
 * LinearLayout that inflates the send-message bar into itself and routes its send button to a
 * ClickDispatcher built with this view and 1.
 */
package com.zalnerix.chat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.click.ClickDispatcher
import com.proyecto.egofit.R

class BottomBarSendMessageComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    interface Listener {
        fun onSend()
    }

    /**
     * Public Java field, null until a caller sets one.
     */
    @JvmField
    var listener: Listener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.component_bottom_bar_send_message, this, true)
        findViewById<View>(R.id.btn_send_message).setOnClickListener(ClickDispatcher(this, 1))
    }
}
