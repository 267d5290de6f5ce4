/*
 * Member profile with an optional email and image, plus a standalone image wrapper.
 */
package com.zalnerix.common.entities.api.profile

data class MemberProfile(
    val id: String,
    val name: String,
    val surname: String,
    val email: String?,
    val image: String?
)

data class ProfileImage(val image: String)
