package app.training.actions

import app.training.listener.ExerciseClickListener
import com.zalnerix.common.entities.api.training.Exercise

/**
 * What the member can do from a workout's exercise list. The "show details" tap of each row comes
 * through ExerciseClickListener.
 */
interface ExerciseActions : ExerciseClickListener {
    /** The header's info button. */
    fun onShowWorkoutInfo()

    /** The add button of an editable workout. */
    fun onAddExercise()

    /** The add button of a workout that can't be edited. */
    fun onAddNotAllowed()

    /** The options of an exercise that can't be edited here. */
    fun onEditNotAllowed()

    /** The options of an exercise; count is the number of exercises in the workout. */
    fun onExerciseOptions(exercise: Exercise, count: Int, editable: Boolean)

    /** A tap on an exercise's row. */
    fun onExerciseSelected(exercise: Exercise)
}
