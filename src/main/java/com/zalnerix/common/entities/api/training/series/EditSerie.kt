package com.zalnerix.common.entities.api.training.series

/**
 * One recorded serie of an exercise: repetitions and weight (kg) for exercises done in series, or
 * a duration in minutes for activities. datePerformed is UTC, yyyy-MM-dd'T'HH:mm:ss'Z'.
 */
data class EditSerie(
    val idMemberWorkoutDetail: Int,
    val numberRepetition: Int? = null,
    val weightDecimal: Double? = null,
    val duration: Int? = null,
    val datePerformed: String? = null
)
