/*
 * One weight metric: its type, an optional value and a description.
 */
package com.zalnerix.common.entities.uimodel.health.weight

data class WeightDataDetails(
    val type: WeightDataDetailsType,
    val value: Double?,
    val description: String?
)
