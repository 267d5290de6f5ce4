/*
 * Sends the entered email for password recovery when the keyboard's Done action fires.
 */
package login

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zalnerix.login.fragment.LoginActions
import com.zalnerix.login.fragment.ResetPasswordFragment

internal class EmailEditorActionListener(private val fragment: ResetPasswordFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other actions return false so default handling runs, and returning true consumes Done.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.viewModel.handleActions(LoginActions.EmailRecover(v?.text.toString()))
        return true
    }
}
