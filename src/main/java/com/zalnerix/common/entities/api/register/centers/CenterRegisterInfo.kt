package com.zalnerix.common.entities.api.register.centers

import java.io.Serializable

/** The center the member signs up at. */
data class CenterRegisterInfo(
    val idCenter: Int? = null,
    val name: String? = null,
) : Serializable
