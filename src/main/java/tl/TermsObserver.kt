/*
 * Copies each observed value onto the terms-and-conditions push/email switch of the notification
 * settings screen.
 */
package tl

import androidx.lifecycle.Observer
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment

class TermsObserver(private val fragment: NotificationNoticesSettingsFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.switchSettingsTermsConditionsPushEmail.isChecked = value
    }
}
