package com.zalnerix.chat.ui.components

/**
 * Namespace for Config, which pairs a value of type T with a callback that accepts T.
 */
class VideoCallComponent {
    class Config<T>(
        @JvmField val value: T,
        @JvmField val callback: (T) -> Unit,
    )
}
