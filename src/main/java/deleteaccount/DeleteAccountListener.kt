package deleteaccount

import android.view.View
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment

/** The confirm dialog's yes: deletes the member's account. */
class DeleteAccountListener(private val fragment: DeleteAccountSettingsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.deleteAccount(fragment.requireContext())
    }
}
