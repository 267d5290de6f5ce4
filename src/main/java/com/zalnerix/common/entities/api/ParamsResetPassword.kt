package com.zalnerix.common.entities.api

/** Body of the reset-password request: the address to send the recovery mail to, and the account id when one is known. */
data class ParamsResetPassword(
    val email: String,
    val id: Long?
)
