/*
 * Callback that reports the account a user taps in AccountAdapter.
 */
package adapter

import com.zalnerix.common.entities.api.login.DuplicateAccount

interface AccountSelectionListener {
    fun onAccountSelected(account: DuplicateAccount)
}
