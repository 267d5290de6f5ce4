package com.zalnerix.common.entities.api.register

import java.io.Serializable

/** The sign-up data gathered step by step; the gender step sets gender (0 for its first choice). */
data class RegisterData(
    var gender: Int? = null,
) : Serializable
