/*
 * Navigation action to a workout detail screen; its arguments carry the workout ID as a long under
 * "workoutId".
 */
package hk

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.proyecto.egofit.R

data class NavToWorkoutDetail(val workoutId: Long) : NavDirections {
    override val actionId: Int = R.id.nav_to_workout_detail
    override val arguments: Bundle get() = bundleOf("workoutId" to workoutId)
}
