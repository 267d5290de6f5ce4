/*
 * Navigation action to calendar details, carrying a toolbar type plus an optional workout session,
 * exercise, date and hour.
 */
package hk

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.WorkoutSession

data class NavToCalendarDetails(
    val typeToolbar: Int,
    val session: WorkoutSession?,
    val exercise: Exercise?,
    val date: String?,
    val hour: String?
) : NavDirections {
    override val actionId: Int = R.id.nav_to_calendar_details
    /**
     * The bundle is rebuilt on each read. bundleOf chooses the put method by each value's runtime
     * type and stores nulls under their keys, so readers must expect nullable entries.
     */
    override val arguments: Bundle
        get() = bundleOf(
            "typeToolbar" to typeToolbar,
            "session" to session,
            "exercise" to exercise,
            "date" to date,
            "hour" to hour
        )
}
