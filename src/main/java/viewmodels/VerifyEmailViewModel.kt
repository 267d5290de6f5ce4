/*
 * Resends the sign-up verification code for the stored email and publishes true or false through
 * codeSent once for each attempt.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.signup.SignUpApi
import kotlinx.coroutines.launch
import logging.ErrorLogger

class VerifyEmailViewModel(private val signUpApi: SignUpApi) : ViewModel() {
    var email: String = ""

    private val sent = MutableLiveData<Boolean>()

    val codeSent: LiveData<Boolean> = sent

    fun resendCode() {
        viewModelScope.launch {
            // Any exception from the call or from await is logged and published as false, so every
            // attempt still produces a value.
            sent.value = try {
                signUpApi.resendCodeAsync(mapOf("email" to email)).await().isSuccessful
            } catch (e: Exception) {
                ErrorLogger.logException(e, null)
                false
            }
        }
    }
}
