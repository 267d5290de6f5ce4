/*
 * Checks that the repeat-password field matches the new password after each edit, reporting
 * through handleError.
 */
package login

import android.text.Editable
import android.text.TextWatcher
import com.proyecto.egofit.R
import com.zalnerix.login.fragment.CreateNewPasswordFragment
import com.zalnerix.login.fragment.handleError

internal class RepeatPasswordTextWatcher(private val fragment: CreateNewPasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val repeated = s?.toString().orEmpty()
        val newPassword = fragment.binding.content.newPasswordEditText.text.toString()
        // The comparison is exact, with no trimming. A match or an empty repeat field yields an
        // empty string. The new password is read fresh on each repeat edit, so "abc1" against
        // "abc" reports a mismatch.
        val error = if (repeated.isEmpty() || repeated == newPassword) {
            ""
        } else {
            fragment.getString(R.string.txt_login_error_passwords_do_not_match)
        }
        error.handleError(fragment.binding)
    }
}
