package com.zalnerix.chat.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether the video call is still going; endCall ends it. */
class VideoCallViewModel : ViewModel() {

    private val active = MutableLiveData(true)
    val callActive: LiveData<Boolean> = active

    fun endCall() {
        active.value = false
    }
}
