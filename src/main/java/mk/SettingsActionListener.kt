package mk

import android.view.View
import com.proyecto.egofit.R
import com.zalnerix.settings.ui.MainSettingsFragment
import tl.navigateFromSettings

/** The notices button of the settings screen (tag 7): opens the notice switches. */
class SettingsActionListener(private val fragment: MainSettingsFragment, private val tag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        navigateFromSettings(fragment, R.id.action_main_settings_to_notification_notices)
    }
}
