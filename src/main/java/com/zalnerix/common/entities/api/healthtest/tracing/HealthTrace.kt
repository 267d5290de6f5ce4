package com.zalnerix.common.entities.api.healthtest.tracing

/** The member's latest value of one traced health measure. */
data class HealthTrace(
    val value: Double,
    val unit: String,
    val date: String
)
