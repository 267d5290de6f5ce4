/*
 * Request body pairing a token with an account code.
 */
package com.zalnerix.common.entities.api.login

data class ParamsLandAccount(
    val token: String,
    val codeAccount: String
)
