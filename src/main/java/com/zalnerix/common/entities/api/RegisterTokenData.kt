package com.zalnerix.common.entities.api

/** Body of the device-token registration: the token, "android <version code>" and the customer id. */
data class RegisterTokenData(
    val token: String,
    val version: String,
    val idTgCustom: Int?
)
