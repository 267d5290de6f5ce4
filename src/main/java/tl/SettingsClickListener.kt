/*
 * Handles main settings clicks by tag: 0 acts as a back press on the activity, 1 opens delete
 * account, and any other tag opens data access.
 */
package tl

import android.view.View
import com.proyecto.egofit.R
import com.zalnerix.settings.ui.MainSettingsFragment

class SettingsClickListener(private val fragment: MainSettingsFragment, private val tag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (tag) {
            0 -> fragment.activity?.onBackPressed()
            1 -> navigateFromSettings(fragment, R.id.action_main_settings_to_delete_account)
            else -> navigateFromSettings(fragment, R.id.action_main_settings_to_data_access)
        }
    }
}
