/*
 * Serializable exercise record with optional execution text, image URLs, circuit details, series,
 * repetitions, weight and duration.
 */
package com.zalnerix.common.entities.api.training

import java.io.Serializable

/**
 * Completion and the validation and cancellation dates are var, so they can change on an instance
 * after creation; every other field is fixed.
 */
data class Exercise(
    val idExerciseDetail: Int,
    val exercise: String?,
    val idTypeWorkout: Int,
    val execution: String? = null,
    val colorExecution: String = "",
    val urlExercise: String? = null,
    val urlExerciseImageAlternative: String? = null,
    val urlExerciseImageSecondaryAlternative: String? = null,
    val isCircuit: Boolean = false,
    val idCircuit: Int? = null,
    val circuitLaps: Int? = null,
    val observations: String? = null,
    val numberSerie: Int? = null,
    val numberRepetition: String? = null,
    val weightDecimal: Double? = null,
    val duration: Int? = null,
    var isCompleted: Boolean = false,
    var dateValidation: String? = null,
    var dateCancelation: String? = null
) : Serializable
