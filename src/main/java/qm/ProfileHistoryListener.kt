/*
 * Callbacks for a picked workout by id, a session or an exercise.
 */
package qm

import com.zalnerix.common.entities.api.training.Exercise
import fn.SessionItem

interface ProfileHistoryListener {
    fun onWorkoutIdSelected(workoutId: Long)
    fun onSessionSelected(session: SessionItem)
    fun onExerciseSelected(exercise: Exercise)
}
