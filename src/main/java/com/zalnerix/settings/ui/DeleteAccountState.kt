package com.zalnerix.settings.ui

/** Progress of an account deletion; a null message shows nothing. */
sealed class DeleteAccountState {
    object LoadingDeleteAccount : DeleteAccountState()
    class SuccessDeleteAccount(val message: String?) : DeleteAccountState()
    class ErrorDeleteAccount(val message: String?) : DeleteAccountState()
}
