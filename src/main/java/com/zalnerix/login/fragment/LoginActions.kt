/*
 * Closed set of login actions: landing in an account, creating a new password, and recovering an
 * account by email.
 */
package com.zalnerix.login.fragment

sealed class LoginActions {
    data class LandAccount(
        val token: String?,
        val codeAccount: String?,
        val fromSignUp: Boolean
    ) : LoginActions()

    data class CreateNewPassword(
        val newPassword: String,
        val repeatPassword: String
    ) : LoginActions()

    data class EmailRecover(val email: String) : LoginActions()
}
