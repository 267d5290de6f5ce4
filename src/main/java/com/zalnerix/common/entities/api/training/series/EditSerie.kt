/*
 * Edited series for one member workout detail; values that are not given default to null.
 */
package com.zalnerix.common.entities.api.training.series

data class EditSerie(
    val idMemberWorkoutDetail: Int,
    val numberRepetition: Int? = null,
    val weightDecimal: Double? = null,
    val duration: Int? = null,
    val datePerformed: String? = null
)
