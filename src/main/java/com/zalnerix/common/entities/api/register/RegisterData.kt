/*
 * Serializable registration data holding a mutable, optional gender code.
 */
package com.zalnerix.common.entities.api.register

import java.io.Serializable

data class RegisterData(
    var gender: Int? = null,
) : Serializable
