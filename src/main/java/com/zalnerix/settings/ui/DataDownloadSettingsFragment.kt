/*
 * Offers one action that asks the view model to start a data download, and reports the result by
 * swapping the title and message texts. A Boolean posted on eventCallback selects the ok or ko
 * pair of strings. The button only calls downloadData and changes no text itself. The observer is
 * registered against the view lifecycle in onViewCreated and detached in onDestroyView.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.proyecto.egofit.R
import downloadbinding.FragmentDataDownloadSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import uihelpers.DialogManager
import viewmodel.DataDownloadViewModel

class DataDownloadSettingsFragment : Fragment() {

    private val viewModel: DataDownloadViewModel by viewModel()

    private lateinit var binding: FragmentDataDownloadSettingsBinding

    private var dialogManager: DialogManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarComponent.toolbarBinding.btnBack.setOnClickListener { activity?.onBackPressed() }

        dialogManager = DialogManager(childFragmentManager)

        // Bound to viewLifecycleOwner, so values are delivered only while this view exists. A
        // recreated view registers the same observer again.
        viewModel.eventCallback.observe(viewLifecycleOwner, observer)

        binding.btnSettingsDataDownloadSend.setOnClickListener {
            // The button is not disabled here, so each tap calls downloadData again.
            viewModel.downloadData()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataDownloadSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * This is kept as a property so onDestroyView can remove this exact instance. With true, the
     * "ok" strings are shown. With false, message is overwritten with the "ko" text before use.
     */
    private val observer = Observer<Boolean> {
        var message = binding.root.context.resources.getString(R.string.txt_request_data_download_ok)
        when (it) {
            true -> {
                binding.apply {
                    // The title uses its own ok string, separate from the message text.
                    tvSettingsDataDonwloadTitle.text = root.context.resources.getString(R.string.txt_request_data_download_ok_title)
                    tvSettingsDataDownloadGenericTextMessage.text = message
                }
            }
            false -> {
                message = binding.root.context.resources.getString(R.string.txt_request_data_download_ko)
                binding.apply {
                    tvSettingsDataDonwloadTitle.text = root.context.resources.getString(R.string.txt_request_data_download_ko_title)
                    tvSettingsDataDownloadGenericTextMessage.text = message
                }
            }
        }
    }

    override fun onDestroyView() {
        // The same observer instance is reused for every new view, and LiveData rejects one
        // observer attached under two different owners. Removing it here keeps it free for the
        // next registration.
        viewModel.eventCallback.removeObserver(observer)
        super.onDestroyView()

    }


}
