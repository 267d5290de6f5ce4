package com.zalnerix.common.entities.api.healthtest.strengthtest

/** One piece of the strength test's information; type is the group the list is filtered by. */
data class StrengthTestInfo(
    val type: String,
    val name: String,
    val description: String
)
