/*
 * Shows the delete-account screen. Its message and button depend on the profile's signupType: only
 * the value 2 gets the dedicated message and a visible button that routes through ClickDispatcher,
 * and other values hide the button and show the generic message. DeleteAccountState values from
 * eventCallback drive the loading frame and snackbars. Loading shows the frame, while error and
 * success hide it and show the state's message when one is present.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.ClickDispatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.proyecto.egofit.R
import deletebinding.FragmentDeleteAccountBinding
import extensions.gone
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.DeleteAccountViewModel

class DeleteAccountSettingsFragment : Fragment() {

    val viewModel: DeleteAccountViewModel by viewModel()

    private lateinit var binding: FragmentDeleteAccountBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeleteAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbarComponent.toolbarBinding.btnBack.setOnClickListener { activity?.onBackPressed() }
            tvDeleteAccountTitle.text = getString(R.string.btn_txt_delete_account)

            // getUserProfileData() is called once per view creation, so a later profile change
            // does not alter this choice until the view is rebuilt.
            if (viewModel.getUserProfileData().signupType == 2) {
                tvDeleteAccountMessage.text = getString(R.string.txt_delete_account_app_registered_user)
                // Asks for confirmation first; the dialog's yes deletes the account.
                btnDeleteAccount.setOnClickListener(ClickDispatcher(this@DeleteAccountSettingsFragment, 28))
                layoutButtonDeleteAccount.visibility = View.VISIBLE
            } else {
                layoutButtonDeleteAccount.visibility = View.GONE
                // Clearing the listener leaves the hidden button with no action attached.
                btnDeleteAccount.setOnClickListener(null)
                tvDeleteAccountMessage.text = getString(R.string.txt_delete_account)
            }

            // The frame is reset before observing, so it becomes visible only when a
            // LoadingDeleteAccount state arrives.
            frameLoading.gone()

            // If eventCallback already holds a value, LiveData delivers it on observe, so a
            // recreated view replays the last state's frame change and snackbar.
            viewModel.eventCallback.observe(viewLifecycleOwner, observer)
        }

    }


    private val observer = Observer<DeleteAccountState> {
        binding.apply {
            when (it) {
                is DeleteAccountState.ErrorDeleteAccount -> {
                    frameLoading.gone()
                    // A null message hides the frame without showing any snackbar.
                    it.message?.let { msg ->
                        root.showSnackBarError(msg)
                    }
                }
                is DeleteAccountState.LoadingDeleteAccount -> {
                    frameLoading.visibility = View.VISIBLE
                }
                is DeleteAccountState.SuccessDeleteAccount -> {
                    // Success only hides the frame and shows the message. This fragment does not
                    // navigate away.
                    frameLoading.gone()
                    it.message?.let { msg ->
                        root.showSnackBarSuccess(msg)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the stored observer by reference, since the same instance is registered again
        // for each new view.
        viewModel.eventCallback.removeObserver(observer)
        super.onDestroyView()
    }
}
