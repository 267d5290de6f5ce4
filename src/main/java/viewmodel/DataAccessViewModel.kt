/*
 * Backs the data-access settings screen: it exposes the stored username and changes the password,
 * mapping the repository result to a success or failure event.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.LoginRepository
import app.remote.SettingsRepository
import app.result.Result
import com.zalnerix.settings.ui.ChangePasswordResult
import kotlinx.coroutines.launch

class DataAccessViewModel(
    private val settingsRepository: SettingsRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {
    private val event = MutableLiveData<ChangePasswordResult>()
    val eventCallback: LiveData<ChangePasswordResult> = event

    /**
     * Read straight from the login repository each call; the result can be null.
     */
    fun getProfileUsername(): String? = loginRepository.getUserName()

    fun updatePassword(current: String, new: String, repeat: String) {
        viewModelScope.launch {
            // All three values go to the repository as given, with no local length or match
            // checks; each call publishes exactly one Success or Failure.
            event.value = when (settingsRepository.changePassword(current, new, repeat)) {
                is Result.Success -> ChangePasswordResult.Success
                is Result.Error -> ChangePasswordResult.Failure
            }
        }
    }
}
