/*
 * Deletes the user's account. It publishes a loading state, then calls the repository; on success
 * it signs off, publishes a success message and broadcasts the delete-account action, and on error
 * it publishes an error message. It also exposes the signup type.
 */
package viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.LoginRepository
import app.remote.SettingsRepository
import app.result.Result
import com.proyecto.egofit.R
import com.zalnerix.settings.ui.DeleteAccountState
import com.zalnerix.settings.ui.MainSettingsFragment
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    private val settingsRepository: SettingsRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {
    private val event = MutableLiveData<DeleteAccountState>()
    val eventCallback: LiveData<DeleteAccountState> = event

    /**
     * Wraps the login repository's signup type in a new UserProfileData on every call.
     */
    fun getUserProfileData(): UserProfileData = UserProfileData(loginRepository.getSignupType())

    fun deleteAccount(context: Context) {
        // Set before the coroutine starts, so observers see the loading state before any result.
        event.value = DeleteAccountState.LoadingDeleteAccount
        viewModelScope.launch {
            when (settingsRepository.deleteAccount()) {
                is Result.Success -> {
                    // Sign-off is called before the success state is published and before the
                    // broadcast goes out through the context passed in.
                    loginRepository.signOff()
                    event.value = DeleteAccountState.SuccessDeleteAccount(context.getString(R.string.txt_delete_account_success))
                    context.sendBroadcast(Intent(MainSettingsFragment.DELETE_ACCOUNT_ACTION))
                }
                is Result.Error -> event.value =
                    DeleteAccountState.ErrorDeleteAccount(context.getString(R.string.txt_delete_account_error))
            }
        }
    }
}
