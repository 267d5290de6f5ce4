/*
 * Email verification screen. It hands the "email" argument to its view model, routes the resend
 * button through a ClickDispatcher, and shows whether the code was resent.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import com.proyecto.egofit.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.VerifyEmailViewModel

class VerifyEmailFragment : Fragment() {
    val viewModel: VerifyEmailViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_verify_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing bundle or key leaves the email as "".
        viewModel.email = arguments?.getString("email").orEmpty()
        view.findViewById<View>(R.id.btn_resend_code).setOnClickListener(ClickDispatcher(this, 22))
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        // true selects the sent-again text and false the not-sent text.
        viewModel.codeSent.observe(viewLifecycleOwner) { sent ->
            view.findViewById<TextView>(R.id.tv_resend_code_state).text =
                getString(if (sent) R.string.txt_code_sent_again else R.string.txt_code_not_sent)
        }
    }
}
