/*
 * Login session with id, name, token and a numeric signup type.
 */
package com.zalnerix.common.entities.api.login

data class LoginSession(
    val id: String,
    val name: String,
    val token: String,
    val signupType: Int
)
