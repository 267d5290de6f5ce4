package com.zalnerix.chat.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.click.ClickDispatcher
import com.proyecto.egofit.R

/** A video call card; its button hands the configured value to the configured callback. */
class VideoCallComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    class Config<T>(
        @JvmField val value: T,
        @JvmField val callback: (T) -> Unit,
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.component_video_call, this, true)
    }

    fun <T> setConfig(config: Config<T>) {
        findViewById<View>(R.id.btn_video_call).setOnClickListener(ClickDispatcher(config, 2))
    }
}
