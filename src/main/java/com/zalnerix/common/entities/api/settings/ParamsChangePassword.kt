/*
 * Password change request with the current, new and repeated new password.
 */
package com.zalnerix.common.entities.api.settings

data class ParamsChangePassword(
    val currentPassword: String,
    val newPassword: String,
    val repeatPassword: String
)
