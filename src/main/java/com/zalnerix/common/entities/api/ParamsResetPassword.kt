/*
 * Request data for a password reset: an email plus an optional id.
 */
package com.zalnerix.common.entities.api

data class ParamsResetPassword(
    val email: String,
    val id: Long?
)
