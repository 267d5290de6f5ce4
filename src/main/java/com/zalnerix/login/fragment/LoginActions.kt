package com.zalnerix.login.fragment

/** What the login screens ask their view models to do. */
sealed class LoginActions {

    /**
     * Sign in with the account picked among several for one login: its [token] and [codeAccount].
     * [fromSignUp] is false when an existing member logs in, the only way this is sent here.
     */
    data class LandAccount(
        val token: String?,
        val codeAccount: String?,
        val fromSignUp: Boolean
    ) : LoginActions()

    /** Set [newPassword], typed twice. */
    data class CreateNewPassword(
        val newPassword: String,
        val repeatPassword: String
    ) : LoginActions()

    /** Send a recovery mail to [email]. */
    data class EmailRecover(val email: String) : LoginActions()
}
