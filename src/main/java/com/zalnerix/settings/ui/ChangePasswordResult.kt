package com.zalnerix.settings.ui

/**
 * Closed two-outcome result of a password change: Success or Failure.
 */
sealed class ChangePasswordResult {
    object Success : ChangePasswordResult()
    object Failure : ChangePasswordResult()
}
