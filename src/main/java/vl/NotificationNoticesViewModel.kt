/*
 * Keeps the poll and terms notice switches in two LiveData flags. It loads both from the settings
 * repository at start, sends each single change to the repository and republishes what comes back.
 * The two getters return false until a value arrives.
 */
package vl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.SettingsRepository
import app.result.Result
import com.zalnerix.common.entities.api.settings.NoticeSettings
import kotlinx.coroutines.launch

class NotificationNoticesViewModel(private val settingsRepository: SettingsRepository) : ViewModel() {
    private val poll = MutableLiveData<Boolean>()
    val pollState: LiveData<Boolean> = poll

    private val terms = MutableLiveData<Boolean>()
    val termsState: LiveData<Boolean> = terms

    init {
        viewModelScope.launch {
            val result = settingsRepository.getNotices()
            if (result is Result.Success) publish(result.data)
        }
    }

    fun isReceivePollActive(): Boolean = poll.value ?: false

    fun isReceiveTermsActive(): Boolean = terms.value ?: false

    /**
     * Sends only the changed field and leaves the other as null.
     */
    fun setReceivePoll(active: Boolean) = store(NoticeSettings(receivePoll = active, receiveTerms = null))

    fun setReceiveTerms(active: Boolean) = store(NoticeSettings(receivePoll = null, receiveTerms = active))

    private fun store(change: NoticeSettings) {
        viewModelScope.launch {
            when (val result = settingsRepository.updateNotices(change)) {
                is Result.Success -> publish(result.data)
                is Result.Error -> {
                    // On failure the current values are set again unchanged, which fires observers
                    // once more and can turn back a switch the user had toggled.
                    poll.value = isReceivePollActive()
                    terms.value = isReceiveTermsActive()
                }
            }
        }
    }

    private fun publish(notices: NoticeSettings) {
        // A null field in the repository's reply counts as off.
        poll.value = notices.receivePoll ?: false
        terms.value = notices.receiveTerms ?: false
    }
}
