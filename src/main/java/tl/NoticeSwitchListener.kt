/*
 * Passes the receive-poll switch state to the view model, calling setReceivePoll only when the
 * checked state differs from what the view model already reports as active.
 */
package tl

import android.widget.CompoundButton
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment

class NoticeSwitchListener(private val fragment: NotificationNoticesSettingsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked != fragment.viewModel.isReceivePollActive()) fragment.viewModel.setReceivePoll(isChecked)
    }
}
