/*
 * Terms screen whose accept button routes through a ClickDispatcher. acceptTerms reports
 * acceptance as a fragment result and then leaves the screen.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.click.ClickDispatcher
import com.proyecto.egofit.R

class SignUpTermsConditionsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up_terms_conditions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btn_accept_terms).setOnClickListener(ClickDispatcher(this, 19))
    }

    fun acceptTerms() {
        // The result is set before going back, so the fragment listening on REQUEST_TERMS receives
        // KEY_TERMS_ACCEPTED = true once it is active again.
        setFragmentResult(REQUEST_TERMS, bundleOf(KEY_TERMS_ACCEPTED to true))
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        const val REQUEST_TERMS = "signUpTerms"
        const val KEY_TERMS_ACCEPTED = "termsAccepted"
    }
}
