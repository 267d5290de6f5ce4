package com.zalnerix.common.entities.api.profile

/** The signed-in member's profile as the backend sends it; image is the URL of the profile picture. */
data class MemberProfile(
    val id: String,
    val name: String,
    val surname: String,
    val email: String?,
    val image: String?
)

/** A new profile picture: the image file's bytes as Base64 text. */
data class ProfileImage(val image: String)
