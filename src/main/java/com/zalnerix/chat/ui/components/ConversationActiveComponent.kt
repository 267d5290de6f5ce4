/*
 * LinearLayout that hosts the active-conversation layout; the binding is created during
 * construction by inflating into this view, so its child views exist as soon as the component
 * does.
 */
package com.zalnerix.chat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.proyecto.egofit.databinding.ComponentConversationActiveBinding

class ConversationActiveComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val binding: ComponentConversationActiveBinding =
        ComponentConversationActiveBinding.inflate(LayoutInflater.from(context), this)
}
