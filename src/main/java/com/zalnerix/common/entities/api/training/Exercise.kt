package com.zalnerix.common.entities.api.training

import java.io.Serializable

/**
 * One exercise of a workout. idExerciseDetail identifies it within the workout. Exercises of a
 * circuit share idCircuit and have isCircuit set; circuitLaps is how many laps the circuit takes.
 * idTypeWorkout 5 to 7 are exercises done in series (numberSerie series of numberRepetition
 * repetitions with weightDecimal kg); 13 is a sport and the rest are sport-centre classes, which
 * may carry a duration in minutes. The status fields change as the member completes
 * (dateValidation) or cancels (dateCancelation) the exercise. Serializable so it can travel as a
 * navigation argument.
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
