package com.zalnerix.common.entities.api.login

/** Body of the sign-in with one chosen account: the token the account came with and its code. */
data class ParamsLandAccount(
    val token: String,
    val codeAccount: String
)
