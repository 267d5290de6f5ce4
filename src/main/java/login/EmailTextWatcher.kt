/*
 * Checks the reset-password email field after every edit and reports the outcome through
 * handleError on the fragment's binding.
 */
package login

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.proyecto.egofit.R
import com.zalnerix.login.fragment.ResetPasswordFragment
import com.zalnerix.login.fragment.handleError

internal class EmailTextWatcher(private val fragment: ResetPasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val email = s?.toString()?.trim().orEmpty()
        val error = if (email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ""
        } else {
            fragment.getString(R.string.txt_login_error_invalid_email)
        }
        error.handleError(fragment.binding)
    }
}
