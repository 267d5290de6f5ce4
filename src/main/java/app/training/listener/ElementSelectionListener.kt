/*
 * Reports a toggled activity or sport together with its new selected state.
 */
package app.training.listener

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport

interface ElementSelectionListener {
    fun onActivitySelected(activity: Activity, selected: Boolean)
    fun onSportSelected(sport: Sport, selected: Boolean)
}
