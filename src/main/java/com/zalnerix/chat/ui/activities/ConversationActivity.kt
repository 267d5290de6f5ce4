/*
 * Shows the ConversationActive passed as the intent extra "conversation": its joined name and its
 * last message.
 */
package com.zalnerix.chat.ui.activities

import android.os.Bundle
import android.widget.TextView
import base.BaseActivity
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.chat.ConversationActive

class ConversationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation)
        @Suppress("DEPRECATION")
        val conversation = intent.getParcelableExtra<ConversationActive>("conversation")
        // Without the extra, both text views keep the layout's own text.
        if (conversation != null) {
            // Blank parts are dropped before joining, so name X with a blank surname shows X with
            // no trailing space.
            findViewById<TextView>(R.id.tv_conversation_with).text =
                listOf(conversation.name, conversation.surname).filter { it.isNotBlank() }.joinToString(" ")
            findViewById<TextView>(R.id.tv_conversation_last_message_text).text = conversation.lastMessage
        }
    }
}
