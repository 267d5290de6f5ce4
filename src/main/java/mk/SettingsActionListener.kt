/*
 * Click listener that opens notification notice settings from the main settings screen, whichever
 * view was clicked.
 */
package mk

import android.view.View
import com.proyecto.egofit.R
import com.zalnerix.settings.ui.MainSettingsFragment
import tl.navigateFromSettings

class SettingsActionListener(private val fragment: MainSettingsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        navigateFromSettings(fragment, R.id.action_main_settings_to_notification_notices)
    }
}
