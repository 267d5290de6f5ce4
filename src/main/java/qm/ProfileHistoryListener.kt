package qm

import com.zalnerix.common.entities.api.training.Exercise
import fn.SessionItem

/** What a tap on a history entry asks for. */
interface ProfileHistoryListener {
    fun onWorkoutIdSelected(workoutId: Long)
    fun onSessionSelected(session: SessionItem)
    fun onExerciseSelected(exercise: Exercise)
}
