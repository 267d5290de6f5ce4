/*
 * Sets a string as the error on a password or email field. An empty string becomes null, which
 * clears the error.
 */
package com.zalnerix.login.fragment

import databinding.CreateNewPasswordRootBinding
import databinding.ResetPasswordBinding

fun String.handleError(binding: CreateNewPasswordRootBinding) {
    binding.content.repeatPasswordEditText.error = ifEmpty { null }
}

fun String.handleError(binding: ResetPasswordBinding) {
    binding.content.emailEditText.error = ifEmpty { null }
}
