package com.zalnerix.common.entities.uimodel.health.weight

/** One value of a weighing (null when the scale gave none; weights in kilograms) and its description. */
data class WeightDataDetails(
    val type: WeightDataDetailsType,
    val value: Double?,
    val description: String?
)
