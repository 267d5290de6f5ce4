/*
 * Describes a strength test by type, name and description strings.
 */
package com.zalnerix.common.entities.api.healthtest.strengthtest

data class StrengthTestInfo(
    val type: String,
    val name: String,
    val description: String
)
