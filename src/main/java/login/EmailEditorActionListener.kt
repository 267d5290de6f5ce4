package login

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zalnerix.login.fragment.LoginActions
import com.zalnerix.login.fragment.ResetPasswordFragment

/** The keyboard's done key on the email field sends the recovery mail, as the reset button does. */
internal class EmailEditorActionListener(private val fragment: ResetPasswordFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.viewModel.handleActions(LoginActions.EmailRecover(v?.text.toString()))
        return true
    }
}
