/*
 * Asks the settings repository for a data download and publishes true on success or false on any
 * error result through eventCallback.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.SettingsRepository
import app.result.Result
import kotlinx.coroutines.launch

class DataDownloadViewModel(private val settingsRepository: SettingsRepository) : ViewModel() {
    private val event = MutableLiveData<Boolean>()
    val eventCallback: LiveData<Boolean> = event

    fun downloadData() {
        viewModelScope.launch {
            event.value = settingsRepository.requestDataDownload() is Result.Success
        }
    }
}
