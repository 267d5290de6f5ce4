/*
 * Handles the account-selection step of login. A LandAccount action that carries both a token and
 * an account code calls the repository, and success publishes the home navigation action id
 * through accountSelection; any other action is ignored.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.LoginRepository
import app.result.Result
import com.proyecto.egofit.R
import com.zalnerix.login.fragment.LoginActions
import kotlinx.coroutines.launch
import logging.ErrorLogger

class AccountSelectorViewModel(
    private val loginRepository: LoginRepository
) : ViewModel() {
    private val _accountSelection = MutableLiveData<Int>()
    val accountSelection: LiveData<Int> = _accountSelection

    fun handleActions(action: LoginActions) {
        when (action) {
            is LoginActions.LandAccount -> landAccount(action.token, action.codeAccount)
            else -> Unit
        }
    }

    private fun landAccount(token: String?, codeAccount: String?) {
        // If either value is missing, the request is dropped silently, with nothing published or
        // logged.
        if (token == null || codeAccount == null) return
        viewModelScope.launch {
            // A failure is only logged and accountSelection is left unchanged, so observers get no
            // navigation id.
            when (val result = loginRepository.landAccount(token, codeAccount)) {
                is Result.Success -> _accountSelection.value = R.id.action_accountSelectorFragment_to_home
                is Result.Error -> ErrorLogger.logException(result.exception, result.message)
            }
        }
    }
}
