/*
 * Click listener that starts account deletion through the settings fragment's view model;
 * requireContext throws if the fragment is detached.
 */
package deleteaccount

import android.view.View
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment

class DeleteAccountListener(private val fragment: DeleteAccountSettingsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.deleteAccount(fragment.requireContext())
    }
}
