package com.zalnerix.common.entities.api.login

/** Body of the create-new-password request. */
data class ParamsNewPassword(
    val password: String
)
