/*
 * Lets the user change their password. It shows the stored username, masks the three password
 * fields, and enables the save button only while all three fields hold text. Tapping save passes
 * the three raw strings to the view model's updatePassword. Values posted to eventCallback are
 * handled here: Failure shows an error snackbar, and Success shows a success snackbar and then
 * leaves the screen. The binding is created in onCreateView and is read later by onViewCreated and
 * the text watcher.
 */
package com.zalnerix.settings.ui

import accessbinding.FragmentDataAccessSettingsBinding
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.proyecto.egofit.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import uihelpers.DialogManager
import viewmodel.DataAccessViewModel

class DataAccessSettingsFragment : Fragment() {

    private val viewModel: DataAccessViewModel by viewModel()

    private lateinit var binding: FragmentDataAccessSettingsBinding

    private var dialogManager: DialogManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbarComponent.toolbarBinding.btnBack.setOnClickListener { activity?.onBackPressed() }

            // Masking is set in code, so these fields are hidden whatever the layout declares.
            etSettingsDataAccessCurrentPassword.transformationMethod = PasswordTransformationMethod()
            etSettingsDataAccessNewPassword.transformationMethod = PasswordTransformationMethod()
            etSettingsDataAccessRepeatNewPassword.transformationMethod = PasswordTransformationMethod()


            dialogManager = DialogManager(
                childFragmentManager
            )
            // The username is read once, when the view is created, and is not refreshed while the
            // screen stays open.
            etSettingsDataAccessUsername.setText(viewModel.getProfileUsername())
            // The observer is bound to the view's lifecycle, so each view registers it once.
            viewModel.eventCallback.observe(viewLifecycleOwner) {
                when (it) {
                    is ChangePasswordResult.Failure -> {
                        binding.root.showSnackBarError(
                            binding.root.context.resources.getString(
                                R.string.txt_change_password_failure))
                    }
                    is ChangePasswordResult.Success -> {
                        binding.root.showSnackBarSuccess(
                            binding.root.context.resources.getString(
                                R.string.txt_update_password_ok))
                        // Only a success leaves the screen. On failure the entered text is kept so
                        // the user can try again.
                        requireActivity().onBackPressed()
                    }
                }
            }
            btnSettingDataAccessSave.setOnClickListener {
                // This fragment only makes sure the three strings are non-empty through the button
                // state. It does not compare the new and repeated passwords.
                viewModel.updatePassword(etSettingsDataAccessCurrentPassword.text.toString(),
                    etSettingsDataAccessNewPassword.text.toString(),
                    etSettingsDataAccessRepeatNewPassword.text.toString())
            }

            // One watcher instance serves all three fields, so an edit in any of them re-evaluates
            // the button.
            etSettingsDataAccessCurrentPassword.addTextChangedListener(textWatcher)
            etSettingsDataAccessNewPassword.addTextChangedListener(textWatcher)
            etSettingsDataAccessRepeatNewPassword.addTextChangedListener(textWatcher)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentDataAccessSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Created with the fragment but reads binding only when text changes, which can happen only
     * after onViewCreated has attached it.
     */
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            with(binding) {
                // Elvis binds tighter than >, so each term is (length ?: 0) > 0. With lengths 4, 0
                // and 6 the result is false, and typing one character into the new-password field
                // makes it true.
                btnSettingDataAccessSave.isEnabled = etSettingsDataAccessCurrentPassword.text?.length ?: 0 > 0
                        && etSettingsDataAccessNewPassword.text?.length ?: 0 > 0
                        && etSettingsDataAccessRepeatNewPassword.text?.length ?: 0 > 0
            }
        }
    }

}
