/*
 * Request body carrying only the new password.
 */
package com.zalnerix.common.entities.api.login

data class ParamsNewPassword(
    val password: String
)
