/*
 * Starts a password reset for an email address. The text is trimmed and checked against the
 * platform email pattern; invalid input only sets errorMessage, while valid input sets loading
 * around a repository call that sends the address with the stored user id. Success publishes a map
 * from EMAIL_SENT to the trimmed address.
 */
package viewmodel

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.LoginRepository
import app.remote.ResetPasswordRepository
import app.result.Result
import com.proyecto.egofit.R
import com.zalnerix.login.fragment.EMAIL_SENT
import com.zalnerix.login.fragment.LoginActions
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    private val context: Context,
    private val resetPasswordRepository: ResetPasswordRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _result = MutableLiveData<Map<String, Any>>()
    val result: LiveData<Map<String, Any>> = _result

    fun handleActions(action: LoginActions) {
        when (action) {
            is LoginActions.EmailRecover -> submit(action.email)
            else -> Unit
        }
    }

    fun submit(email: String) {
        val address = email.trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            _errorMessage.value = context.getString(R.string.txt_login_error_invalid_email)
            return
        }
        _loading.value = true
        viewModelScope.launch {
            when (resetPasswordRepository.resetPassword(address, loginRepository.getUserId())) {
                is Result.Success -> _result.value = mapOf(EMAIL_SENT to address)
                is Result.Error -> _errorMessage.value = context.getString(R.string.txt_login_error_reset_password)
            }
            // Reset after either outcome, so loading returns to false after an error as well as
            // after success.
            _loading.value = false
        }
    }
}
