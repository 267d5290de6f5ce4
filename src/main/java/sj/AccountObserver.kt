/*
 * Sends the settings screen to login whenever the observed account state is not logged in;
 * logged-in states change nothing.
 */
package sj

import androidx.lifecycle.Observer
import com.proyecto.egofit.R
import com.zalnerix.settings.ui.MainSettingsFragment
import tl.navigateFromSettings
import vl.AccountState

class AccountObserver(private val fragment: MainSettingsFragment) : Observer<AccountState> {
    override fun onChanged(value: AccountState) {
        if (!value.loggedIn) navigateFromSettings(fragment, R.id.action_navigate_login)
    }
}
