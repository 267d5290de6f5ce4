package sj

import androidx.lifecycle.Observer
import com.proyecto.egofit.R
import com.zalnerix.settings.ui.MainSettingsFragment
import tl.navigateFromSettings
import vl.AccountState

/** Settings (tag 9): once nobody is signed in, the screen goes to login. */
class AccountObserver(private val fragment: MainSettingsFragment, private val tag: Int) : Observer<AccountState> {
    override fun onChanged(value: AccountState) {
        if (!value.loggedIn) navigateFromSettings(fragment, R.id.action_navigate_login)
    }
}
