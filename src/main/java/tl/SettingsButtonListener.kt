/*
 * Click handler for main settings buttons, chosen by a fixed tag: 1 opens terms of use, 2 opens
 * language, and any other tag signs the user off.
 */
package tl

import android.content.Intent
import android.view.View
import com.proyecto.egofit.R
import com.zalnerix.settings.ui.MainSettingsFragment

class SettingsButtonListener(private val fragment: MainSettingsFragment, private val tag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (tag) {
            1 -> navigateFromSettings(fragment, R.id.action_main_settings_to_terms_of_use)
            2 -> navigateFromSettings(fragment, R.id.action_main_settings_to_language)
            else -> {
                // The steps run in this order: the view model signs off, then the sign-off action
                // is broadcast, then the app navigates to login. With no attached activity, only
                // the broadcast is skipped.
                fragment.viewModel.signOff()
                fragment.activity?.sendBroadcast(Intent(MainSettingsFragment.SIGN_OFF_ACTION))
                navigateFromSettings(fragment, R.id.action_navigate_login)
            }
        }
    }
}
