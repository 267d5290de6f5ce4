/*
 * Shows the user's health tracing data in a list driven by the view model's state LiveData. On
 * view creation it sets up the RecyclerView, registers one observer bound to the view lifecycle,
 * and asks the view model to load the data. The observer first hides the loading overlay and then
 * handles the state: snackbars for errors, the overlay for Loading, or a new TracingAdapter built
 * from the loaded map. The fragment acts as the adapter's TracingListener, and its back and close
 * handlers navigate to settings or finish the activity.
 */
package com.zalnerix.healthtest.ui.fragments.tracing

import adapters.TracingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.healthtest.tracing.HealthTrace
import com.zalnerix.common.extensions.showSnackBar
import listeners.TracingListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracingargs.TracingFragmentArgs
import tracingbinding.FragmentTracingBinding
import viewmodels.TracingState
import viewmodels.TracingViewModel

internal class TracingFragment : Fragment(), TracingListener {

    //Binding
    private lateinit var binding: FragmentTracingBinding

    //NavController
    private lateinit var navController : NavController


    //Fragment Arguments
    private val args by navArgs<TracingFragmentArgs>()
    /**
     * The Koin delegate resolves the view model lazily on first access.
     */
    private val viewModel by viewModel<TracingViewModel>()

    // Same instance is registered and later removed
    private val resultObserver = TracingResultObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not each time the view is rebuilt.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Seguimiento", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before onViewCreated and the observer callbacks read it.
        binding= FragmentTracingBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialises the lateinit controller that onBack depends on.
        navController = view.findNavController()
        binding.rvTracing.setHasFixedSize(true)
        binding.rvTracing.layoutManager = LinearLayoutManager(context)

        // Updates stop at onDestroyView because the registration is tied to the view lifecycle.
        viewModel.resultLiveData.observe(viewLifecycleOwner, resultObserver)
        // Called after the observer is attached, so the resulting states are rendered.
        viewModel.loadTracingData()
    }

    override fun onDestroyView() {
        // Removes the same stored instance that was registered above.
        viewModel.resultLiveData.removeObserver(resultObserver)
        super.onDestroyView()
    }

    private class TracingResultObserver(val fragment: TracingFragment) :
        Observer<TracingState> {
        override fun onChanged(state: TracingState) {
            // Hiding the overlay first means only a Loading state leaves it visible.
            fragment.showLoading(View.GONE)
            when (state) {
                is TracingState.ErrorGettingTracingData -> fragment.showErrorGettingTracingData(state.error)
                is TracingState.Loading -> fragment.showLoading()
                is TracingState.LoadedData -> fragment.showLoadedData(state.data)
                is TracingState.ErrorNoInternetConnection -> fragment.showErrorNoInternetConnection(state.error)
                is TracingState.SingleImageDownloadError -> fragment.showImageUploadError(state.message)
            }
        }

    }

    private fun showErrorGettingTracingData(message: String) {
        binding.root.showSnackBar(
            message = message,
            duration = Snackbar.LENGTH_LONG
        )
    }

    private fun showErrorNoInternetConnection(message: String) {
        binding.root.showSnackBar(
            message = message,
            duration = Snackbar.LENGTH_LONG
        )
    }

    private fun showImageUploadError(message: String) {
        // Passes no duration, so the extension's default applies, unlike the LENGTH_LONG error
        // messages.
        binding.root.showSnackBar(
            message = message,
        )
    }

    private fun showLoading(loading: Int? = View.VISIBLE) {
        binding.frameLoading.visibility = loading!!
    }

    private fun showLoadedData(data: HashMap<String, HealthTrace>) {
        // Every LoadedData state installs a fresh adapter over the String-keyed map, with this
        // fragment as its listener.
        binding.rvTracing.adapter = TracingAdapter(data, this)
    }

    override fun onBack() {
        // Navigation happens only when tracing_fragment is the current destination; from anywhere
        // else the back request is ignored.
        navController.currentDestination?.let { currentDestination ->
            if(R.id.tracing_fragment == currentDestination.id) {
                navController.navigate(R.id.nav_to_settings)
            }
        }
    }

    override fun onClose() {
        // Safe-call on activity makes this a no-op when the fragment is detached.
        activity?.finish()
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
