package tl

import android.widget.CompoundButton
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment

/** The poll switch: stores the member's choice when it differs from the known one. */
class NoticeSwitchListener(private val fragment: NotificationNoticesSettingsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked != fragment.viewModel.isReceivePollActive()) fragment.viewModel.setReceivePoll(isChecked)
    }
}
