package app.training.listener

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport

/**
 * Told when the member switches an activity or sport on or off in a selection list. The owner
 * updates its ElementsSelectedToAddOrReplace and rebinds the rows.
 */
interface ElementSelectionListener {
    fun onActivitySelected(activity: Activity, selected: Boolean)
    fun onSportSelected(sport: Sport, selected: Boolean)
}
