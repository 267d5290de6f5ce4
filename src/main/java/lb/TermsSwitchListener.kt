package lb

import android.widget.CompoundButton
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment

/** The terms notices switch (tag 2): stores the member's choice when it differs from the known one. */
class TermsSwitchListener(private val fragment: NotificationNoticesSettingsFragment, private val tag: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked != fragment.viewModel.isReceiveTermsActive()) fragment.viewModel.setReceiveTerms(isChecked)
    }
}
