/*
 * Navigates from main settings by tag: 0 goes to bascule config, 1 to data download, and any other
 * tag to assistant config.
 */
package tl

import android.view.View
import com.proyecto.egofit.R
import com.zalnerix.settings.ui.MainSettingsFragment

class SettingsOptionListener(private val fragment: MainSettingsFragment, private val tag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        navigateFromSettings(fragment, when (tag) {
            0 -> R.id.action_main_settings_to_bascule_config
            1 -> R.id.action_main_settings_to_data_download
            else -> R.id.action_main_settings_to_assistant_config
        })
    }
}
