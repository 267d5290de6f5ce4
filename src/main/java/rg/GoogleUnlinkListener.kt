/*
 * On click, revokes account access through the settings fragment's GoogleFitAuth client and hides
 * the unlink button once the revoke task completes, whether it succeeded or failed.
 */
package rg

import android.view.View
import com.zalnerix.settings.ui.MainSettingsFragment
import hi.FragmentMainSettingsBinding
import xg.GoogleFitAuth

class GoogleUnlinkListener(
    private val fragment: MainSettingsFragment,
    private val binding: FragmentMainSettingsBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        GoogleFitAuth(fragment).client().revokeAccess().addOnCompleteListener {
            binding.btnSettingsUnlinkGoogleFit.visibility = View.GONE
        }
    }
}
