/*
 * Shows a too-short error on the new password field as the user types.
 */
package login

import android.text.Editable
import android.text.TextWatcher
import com.proyecto.egofit.R
import com.zalnerix.login.fragment.CreateNewPasswordFragment
import com.zalnerix.login.fragment.MIN_PASSWORD_LENGTH

internal class PasswordTextWatcher(private val fragment: CreateNewPasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        // Only lengths from 1 to MIN_PASSWORD_LENGTH minus one set the error. An empty field
        // clears it, as does any length at or above the minimum. If the minimum were 8, "abc"
        // would get the error and "" would not.
        fragment.binding.content.newPasswordEditText.error =
            if (length in 1 until MIN_PASSWORD_LENGTH) {
                fragment.getString(R.string.txt_login_error_password_too_short, MIN_PASSWORD_LENGTH)
            } else {
                null
            }
    }
}
