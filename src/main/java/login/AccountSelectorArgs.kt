/*
 * Builds account selector arguments from a navigation bundle.
 */
package login

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.login.DuplicateAccount

class AccountSelectorArgs(val accounts: Array<DuplicateAccount>?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSelectorArgs {
            bundle.classLoader = AccountSelectorArgs::class.java.classLoader
            // getParcelableArray yields Array<Parcelable>, so each item is cast into a new typed
            // array. A missing key leaves accounts null.
            val accounts = bundle.getParcelableArray("accounts")
                ?.map { it as DuplicateAccount }
                ?.toTypedArray()
            return AccountSelectorArgs(accounts)
        }
    }
}
