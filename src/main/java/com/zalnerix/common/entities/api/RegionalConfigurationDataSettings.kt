/*
 * Regional settings carrying optional centimeters and kilograms text labels.
 */
package com.zalnerix.common.entities.api

data class RegionalConfigurationDataSettings(
    val centimetersText: String?,
    val kilogramsText: String?
)
