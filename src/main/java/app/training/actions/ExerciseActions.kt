/*
 * Callbacks from the exercise list; extends the details callback with workout info, adding,
 * options and selection, plus not-allowed notices.
 */
package app.training.actions

import app.training.listener.ExerciseClickListener
import com.zalnerix.common.entities.api.training.Exercise

interface ExerciseActions : ExerciseClickListener {
    fun onShowWorkoutInfo()

    fun onAddExercise()

    fun onAddNotAllowed()

    fun onEditNotAllowed()

    fun onExerciseOptions(exercise: Exercise, count: Int, editable: Boolean)

    fun onExerciseSelected(exercise: Exercise)
}
