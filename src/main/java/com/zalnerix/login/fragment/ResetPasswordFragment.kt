/*
 * Asks for an email address to recover a password and reports the outcome. The reset button sends
 * an EmailRecover action with the typed text. The view model's loading flag disables the button
 * while it is true, and error strings go to handleError with the binding. A result map holding the
 * EMAIL_SENT key shows a confirmation alert and moves the pager to INITIAL. Observers are
 * registered against the view lifecycle and removed again in onDestroyView.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.proyecto.egofit.R
import databinding.ResetPasswordBinding
import login.EmailEditorActionListener
import login.EmailTextWatcher
import org.koin.android.ext.android.inject
import pager.ViewPagerAdapter
import viewmodel.ResetPasswordViewModel

internal class ResetPasswordFragment : Fragment() {

    private lateinit var pagerAdapter: ViewPagerAdapter
    lateinit var binding: ResetPasswordBinding

    val viewModel: ResetPasswordViewModel by inject()

    /**
     * Only the presence of EMAIL_SENT is checked, not its value. Maps without it change nothing.
     */
    private val resultObserver = Observer<Map<String, Any>> {
        when {
            it.containsKey(EMAIL_SENT) -> {
                // Shown on the child fragment manager with the tag Email, before the pager
                // position changes.
                WarningAlert(message = R.string.txt_email_confirmation_sent_successfully)
                    .show(childFragmentManager, "Email")
                pagerAdapter.changePosition(INITIAL, false)
            }
            else -> Unit
        }
    }

    private val loadingObserver = Observer<Boolean> {
        // Inverted, so the button is disabled while a request is loading and enabled again once
        // loading turns false.
        binding.resetButton.isEnabled = !it
    }

    private val errorMessageObserver = Observer<String> {
        it.handleError(binding)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val v = layoutInflater.inflate(R.layout.fragment_reset_password, container, false)
        binding = ResetPasswordBinding.bind(v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findNavController()
        pagerAdapter = ViewPagerAdapter(childFragmentManager)

        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            pagerAdapter.changePosition(DEFAULT_INDEX, false)
        }

        // The header texts are looked up by id in the inflated view rather than through the
        // binding.
        view.findViewById<TextView>(R.id.header_title_double_text).text =
            getString(R.string.txt_come_on)
        view.findViewById<TextView>(R.id.header_subtitle_double_text).text =
            getString(R.string.txt_recover_password)

        binding.content.emailEditText.addTextChangedListener(EmailTextWatcher(this))
        binding.content.emailEditText.setOnEditorActionListener(EmailEditorActionListener(this))
        binding.resetButton.setOnClickListener {
            viewModel.handleActions(LoginActions.EmailRecover(binding.content.emailEditText.text.toString()))
        }

        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)

        viewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)

        viewModel.result.observe(viewLifecycleOwner, resultObserver)
    }

    override fun onDestroyView() {
        viewModel.loading.removeObserver(loadingObserver)
        viewModel.errorMessage.removeObserver(errorMessageObserver)
        viewModel.result.removeObserver(resultObserver)
        super.onDestroyView()
    }
}
