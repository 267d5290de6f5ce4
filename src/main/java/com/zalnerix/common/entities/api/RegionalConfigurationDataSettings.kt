package com.zalnerix.common.entities.api

/**
 * Unit labels of the member's region. centimetersText is "cm" in the metric system; any other
 * value means imperial units, where weights are shown converted to pounds. kilogramsText is the
 * weight label shown next to a value ("kg" or "lb").
 */
data class RegionalConfigurationDataSettings(
    val centimetersText: String?,
    val kilogramsText: String?
)
