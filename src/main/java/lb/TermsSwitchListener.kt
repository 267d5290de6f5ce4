/*
 * Forwards a switch toggle to the notification settings view model.
 */
package lb

import android.widget.CompoundButton
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment

class TermsSwitchListener(private val fragment: NotificationNoticesSettingsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Writes only when the new state differs, so setting the switch to the value already held
        // makes no setReceiveTerms call.
        if (isChecked != fragment.viewModel.isReceiveTermsActive()) fragment.viewModel.setReceiveTerms(isChecked)
    }
}
