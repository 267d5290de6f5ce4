/*
 * Holds whether a video call is active, starting as true; endCall sets it to false through
 * setValue, which must run on the main thread.
 */
package com.zalnerix.chat.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoCallViewModel : ViewModel() {
    private val active = MutableLiveData(true)
    val callActive: LiveData<Boolean> = active

    fun endCall() {
        active.value = false
    }
}
