/*
 * A single callback for opening an exercise's details; ExerciseActions extends it.
 */
package app.training.listener

import com.zalnerix.common.entities.api.training.Exercise

interface ExerciseClickListener {
    fun onExerciseDetails(exercise: Exercise)
}
