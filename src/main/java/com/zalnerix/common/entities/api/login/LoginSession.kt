package com.zalnerix.common.entities.api.login

/**
 * The signed-in member as the backend answers a sign-in: member id, name, session token and how the
 * member signed up (2: in the app with email and password).
 */
data class LoginSession(
    val id: String,
    val name: String,
    val token: String,
    val signupType: Int
)
