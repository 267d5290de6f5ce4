package com.zalnerix.common.entities.api.settings

/** Body of the password change: the current password, the new one and its repeat. */
data class ParamsChangePassword(
    val currentPassword: String,
    val newPassword: String,
    val repeatPassword: String
)
