package com.zalnerix.settings.ui

/** Outcome of a password change. */
sealed class ChangePasswordResult {
    object Success : ChangePasswordResult()
    object Failure : ChangePasswordResult()
}
