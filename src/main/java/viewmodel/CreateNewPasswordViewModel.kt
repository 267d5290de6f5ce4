/*
 * Validates and submits a new password for the login flow. The length check runs first, then the
 * match check, and each failure publishes a localized message through passwordError. Only input
 * that passes both checks reaches the repository: success publishes the Success marker through
 * result, and failure publishes a fixed create-password error.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.LoginRepository
import app.result.Result
import com.proyecto.egofit.R
import com.zalnerix.login.fragment.LoginActions
import com.zalnerix.login.fragment.MIN_PASSWORD_LENGTH
import com.zalnerix.login.fragment.Success
import kotlinx.coroutines.launch

class CreateNewPasswordViewModel(
    private val context: Context,
    private val loginRepository: LoginRepository
) : ViewModel() {
    private val _passwordError = MutableLiveData<String>()
    val passwordError: LiveData<String> = _passwordError

    /**
     * Typed as Any, but the only value this class ever sets is Success.
     */
    private val _result = MutableLiveData<Any>()
    val result: LiveData<Any> = _result

    fun handleActions(action: LoginActions) {
        when (action) {
            is LoginActions.CreateNewPassword -> createNewPassword(action.newPassword, action.repeatPassword)
            else -> Unit
        }
    }

    private fun createNewPassword(newPassword: String, repeatPassword: String) {
        when {
            // Because the length check comes first, a password that is both too short and
            // mismatched reports only the length error.
            newPassword.length < MIN_PASSWORD_LENGTH ->
                _passwordError.value = context.getString(R.string.txt_login_error_password_too_short, MIN_PASSWORD_LENGTH)
            newPassword != repeatPassword ->
                _passwordError.value = context.getString(R.string.txt_login_error_passwords_do_not_match)
            else -> viewModelScope.launch {
                // The repository's error detail is not used, so every failure shows the same
                // message.
                when (loginRepository.createNewPassword(newPassword)) {
                    is Result.Success -> _result.value = Success
                    is Result.Error -> _passwordError.value = context.getString(R.string.txt_login_error_create_password)
                }
            }
        }
    }
}
