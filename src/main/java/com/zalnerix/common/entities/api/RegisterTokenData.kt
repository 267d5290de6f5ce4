/*
 * Token registration data: the token, a version string and an optional idTgCustom.
 */
package com.zalnerix.common.entities.api

data class RegisterTokenData(
    val token: String,
    val version: String,
    val idTgCustom: Int?
)
