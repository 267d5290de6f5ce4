/*
 * Collects a new password twice, submits both entries to the view model and moves the surrounding
 * pager on success. Both edit texts are masked and get watchers that hold the fragment. The button
 * sends a CreateNewPassword action with the raw texts. Two observers react to the view model:
 * password error strings are passed to handleError with the binding, and a Success result moves
 * the pager to HOME. Observers are attached with the view lifecycle in onViewCreated and removed
 * in onDestroyView.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.proyecto.egofit.R
import databinding.CreateNewPasswordRootBinding
import login.PasswordTextWatcher
import login.RepeatPasswordTextWatcher
import org.koin.android.ext.android.inject
import pager.ViewPagerAdapter
import viewmodel.CreateNewPasswordViewModel

internal class CreateNewPasswordFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: CreateNewPasswordViewModel by inject()
    private lateinit var navController: NavController
    private lateinit var pagerAdapter: ViewPagerAdapter
    /**
     * Set in onCreateView, which runs before onViewCreated. The observers read it, so they are
     * registered only after it is bound.
     */
    lateinit var binding: CreateNewPasswordRootBinding

    private val passwordErrorObserver = Observer<String> {
        it.handleError(binding)
    }

    /**
     * Any result other than Success is ignored and leaves the pager where it is.
     */
    private val resultObserver = Observer<Any> {
        when (it) {
            is Success -> {
                pagerAdapter.changePosition(HOME, true)
            }
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // Each time the view is created, a new pager adapter is made on the child fragment
        // manager.
        pagerAdapter = ViewPagerAdapter(childFragmentManager)

        binding.content.newPasswordEditText.transformationMethod = PasswordTransformationMethod()
        binding.content.repeatPasswordEditText.transformationMethod = PasswordTransformationMethod()

        binding.content.toolbarComponent.toolbarBinding.btnBack.setOnClickListener {
            pagerAdapter.changePosition(DEFAULT_INDEX, false)
        }

        binding.content.header.headerDoubleTextBinding.subtitle.text = getString(R.string.txt_you_must)
        binding.content.header.headerDoubleTextBinding.title.text = getString(R.string.txt_create_new_password)

        binding.content.newPasswordEditText.addTextChangedListener(PasswordTextWatcher(this))
        binding.content.repeatPasswordEditText.addTextChangedListener(RepeatPasswordTextWatcher(this))

        // Both texts are sent exactly as typed. This fragment does no matching or validation of
        // its own.
        binding.createPasswordButton.setOnClickListener {
            viewModel.handleActions(
                LoginActions.CreateNewPassword(
                    newPassword = binding.content.newPasswordEditText.text.toString(),
                    repeatPassword = binding.content.repeatPasswordEditText.text.toString()
                )
            )
        }

        viewModel.passwordError.observe(viewLifecycleOwner, passwordErrorObserver)

        viewModel.result.observe(viewLifecycleOwner, resultObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = layoutInflater.inflate(R.layout.fragment_create_new_password, container, false)
        binding = CreateNewPasswordRootBinding.bind(v)
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.passwordError.removeObserver(passwordErrorObserver)
        viewModel.result.removeObserver(resultObserver)
        super.onDestroyView()
    }
}
