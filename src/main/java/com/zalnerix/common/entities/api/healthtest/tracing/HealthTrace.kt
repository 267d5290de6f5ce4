/*
 * One traced health value with its unit and its date string.
 */
package com.zalnerix.common.entities.api.healthtest.tracing

data class HealthTrace(
    val value: Double,
    val unit: String,
    val date: String
)
