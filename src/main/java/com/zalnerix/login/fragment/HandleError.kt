package com.zalnerix.login.fragment

import databinding.CreateNewPasswordRootBinding
import databinding.ResetPasswordBinding

/** Shows this text as the error of the repeated password; an empty text clears it. */
fun String.handleError(binding: CreateNewPasswordRootBinding) {
    binding.content.repeatPasswordEditText.error = ifEmpty { null }
}

/** Shows this text as the error of the email field; an empty text clears it. */
fun String.handleError(binding: ResetPasswordBinding) {
    binding.content.emailEditText.error = ifEmpty { null }
}
