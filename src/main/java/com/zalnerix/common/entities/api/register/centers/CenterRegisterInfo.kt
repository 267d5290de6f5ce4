/*
 * Serializable center info whose id and name both default to null.
 */
package com.zalnerix.common.entities.api.register.centers

import java.io.Serializable

data class CenterRegisterInfo(
    val idCenter: Int? = null,
    val name: String? = null,
) : Serializable
