package com.zalnerix.settings.ui

/**
 * Closed set of delete-account states: loading, then success or error carrying an optional
 * message.
 */
sealed class DeleteAccountState {
    object LoadingDeleteAccount : DeleteAccountState()
    class SuccessDeleteAccount(val message: String?) : DeleteAccountState()
    class ErrorDeleteAccount(val message: String?) : DeleteAccountState()
}
