package tl

import androidx.lifecycle.Observer
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment

/** Keeps the terms notices switch at the stored choice (tag 0). */
class TermsObserver(private val fragment: NotificationNoticesSettingsFragment, private val tag: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.switchSettingsTermsConditionsPushEmail.isChecked = value
    }
}
