package tl

import androidx.lifecycle.Observer
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment

/** Keeps the poll switch at the stored choice (tag 0). */
class PollObserver(private val fragment: NotificationNoticesSettingsFragment, private val tag: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.switchReceivePoll.isChecked = value
    }
}
