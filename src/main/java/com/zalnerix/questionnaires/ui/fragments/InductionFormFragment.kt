/*
 * Shows the loaded induction. A loading view stays until the view model delivers a result. Success
 * shows the induction's name and a continue button; error shows an error view wired to a retry
 * listener. Continue navigates to the induction assistant, passing the loaded data.
 * inductionViewModel exposes the otherwise private view model to code that holds only the
 * fragment.
 */
package com.zalnerix.questionnaires.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.click.ClickDispatcher
import app.questionnaire.nav.ActionInductionFragmentToInductionAssistant
import app.questionnaire.nav.InductionRetryListener
import app.result.Result
import com.zalnerix.questionnaires.ui.viewmodels.InductionFormViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import questionbinding.InductionFormBinding

class InductionFormFragment : Fragment() {
    lateinit var binding: InductionFormBinding

    private val viewModel: InductionFormViewModel by viewModel()

    fun inductionViewModel(): InductionFormViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InductionFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener(ClickDispatcher(this, 26))
        binding.errorView.listener = InductionRetryListener(this)
        viewModel.inductionLiveData.observe(viewLifecycleOwner) { result ->
            binding.loadingView.visibility = View.GONE
            when (result) {
                is Result.Success -> {
                    binding.errorView.visibility = View.GONE
                    binding.content.visibility = View.VISIBLE
                    binding.inductionName.text = result.data.name
                    // A new success replaces the previous listener, so continue always passes the
                    // latest data.
                    binding.continueButton.setOnClickListener {
                        findNavController().navigate(ActionInductionFragmentToInductionAssistant(result.data))
                    }
                }
                is Result.Error -> {
                    binding.content.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                }
            }
        }
    }
}
