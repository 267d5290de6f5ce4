package fn

import com.zalnerix.common.entities.api.training.workout.WorkoutSession

/** A history entry for a calendar session: the session, when there is one, and its date and hour. */
data class SessionItem(val session: WorkoutSession?, val date: String?, val hour: String?)
