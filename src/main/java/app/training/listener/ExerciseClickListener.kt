package app.training.listener

import com.zalnerix.common.entities.api.training.Exercise

/** Receives the "show details" tap of an exercise row or card. */
interface ExerciseClickListener {
    fun onExerciseDetails(exercise: Exercise)
}
