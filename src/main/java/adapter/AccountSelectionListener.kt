package adapter

import com.zalnerix.common.entities.api.login.DuplicateAccount

/** Told which account the user picked in the list. */
interface AccountSelectionListener {
    fun onAccountSelected(account: DuplicateAccount)
}
