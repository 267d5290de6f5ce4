/*
 * Data class pairing an optional workout session with optional date and hour strings.
 */
package fn

import com.zalnerix.common.entities.api.training.workout.WorkoutSession

data class SessionItem(val session: WorkoutSession?, val date: String?, val hour: String?)
