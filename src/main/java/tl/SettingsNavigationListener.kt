/*
 * Navigates from main settings by tag: 0 goes to frequent questions, 1 to privacy policy, and any
 * other tag to personal data.
 */
package tl

import android.view.View
import com.proyecto.egofit.R
import com.zalnerix.settings.ui.MainSettingsFragment

class SettingsNavigationListener(private val fragment: MainSettingsFragment, private val tag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        navigateFromSettings(fragment, when (tag) {
            0 -> R.id.action_main_settings_to_frequent_questions
            1 -> R.id.action_main_settings_to_privacy_policy
            else -> R.id.action_main_settings_to_personal_data
        })
    }
}
