/*
 * Shows strength test information in a list driven by the view model's state LiveData. On view
 * creation it sets up the RecyclerView, registers a single observer tied to the view lifecycle,
 * and then asks the view model to load the data. The observer hides the loading overlay and then
 * reacts to the state: it shows a snackbar for errors, shows the overlay again for Loading, or
 * installs a new adapter for loaded data. The adapter receives the fragment as its
 * StrengthTestListener. A selected type goes back to the view model to be filtered, and back and
 * close requests navigate to settings or finish the activity.
 */
package com.zalnerix.healthtest.ui.fragments.strength

import adapters.StrengthTestAdapter
import android.annotation.SuppressLint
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
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestInfo
import com.zalnerix.common.extensions.showSnackBar
import listeners.StrengthTestListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import strengthargs.StrengthTestFragmentArgs
import strengthbinding.FragmentStrengthTestBinding
import viewmodels.StrengthTestState
import viewmodels.StrengthTestViewModel

internal class StrengthTestFragment : Fragment(), StrengthTestListener {

    //Binding
    private lateinit var binding: FragmentStrengthTestBinding

    //NavController
    private lateinit var navController: NavController

    //Fragment Arguments
    private val args by navArgs<StrengthTestFragmentArgs>()

    //ViewModel
    private val viewModel by viewModel<StrengthTestViewModel>()


    //Adapter
    private var adapter : StrengthTestAdapter? = null

    // Same instance is registered and later removed
    private val resultObserver = StrengthTestResultObserver(this)


    /**
     * Runs once per fragment instance, so the screen-view event is not logged again when only the
     * view is recreated from the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Fuerza", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here because onViewCreated and every show* method read it.
        binding = FragmentStrengthTestBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resolved from the view, so onBack can only run after this line has initialised the
        // lateinit field.
        navController = view.findNavController()
        binding.rvStrengthInfo.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even though the
        // fragment may live on.
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            resultObserver
        )
        // Requested only after the observer is attached, so the states this load produces reach
        // the UI.
        viewModel.loadStrengthTestInfo(requireContext())
    }

    /**
     * The cast throws ClassCastException if the adapter ever passes a value that is not a String.
     */
    override fun onTypeSelected(type: Any) {
        viewModel.showItemsByType(
            type as String,
            requireContext()
        )
    }

    override fun onDestroyView() {
        // Removes the exact instance that was registered, which is why the observer is held in a
        // field rather than created inline.
        viewModel.resultLiveData.removeObserver(resultObserver)
        super.onDestroyView()
    }

    /**
     * A nested class that is not inner reaches the fragment only through this explicit reference,
     * and it can still call the fragment's private show* methods.
     */
    private class StrengthTestResultObserver(val fragment: StrengthTestFragment) :
        Observer<StrengthTestState> {
        override fun onChanged(state: StrengthTestState) {
            // Hides the overlay first, so every state except Loading leaves it hidden; for
            // example, Loading followed by LoadedStrengthTestInfo ends with the overlay gone.
            fragment.showLoading(View.GONE)
            when (state) {
                is StrengthTestState.ErrorGettingStrengthTestInfo -> fragment.showErrorGettingStrengthTestInfo(
                    state.error
                )
                is StrengthTestState.ErrorNoInternetConnection -> fragment.showErrorNoInternetConnection(
                    state.error
                )
                is StrengthTestState.Loading -> fragment.showLoading(View.VISIBLE)
                is StrengthTestState.LoadedStrengthTestInfo -> fragment.showLoadedStrengthTestInfo(
                    state.strengthInfo
                )
            }
        }

    }

    private fun showErrorGettingStrengthTestInfo(message: String) {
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

    @SuppressLint("NotifyDataSetChanged")
    private fun showLoadedStrengthTestInfo(strengthTestInfo: List<StrengthTestInfo>) {
        // Each loaded list replaces the previous adapter, and the fragment is passed as the
        // listener the adapter calls back into.
        adapter = StrengthTestAdapter(strengthTestInfo, this).also { adapter ->
            binding.rvStrengthInfo.adapter = adapter
            binding.rvStrengthInfo.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Takes a View visibility constant and defaults to VISIBLE, so a call with no argument shows
     * the overlay.
     */
    private fun showLoading(loading: Int? = View.VISIBLE) {
        binding.frameLoading.visibility = loading!!
    }

    override fun onBack() {
        // Navigates only while strength_fragment is the current destination, so a back request
        // from any other destination does nothing.
        navController.currentDestination?.let { currentDestination ->
            if(R.id.strength_fragment == currentDestination.id) {
                navController.navigate(R.id.nav_to_settings)
            }
        }
    }

    override fun onClose() {
        // Does nothing when the fragment is not attached, because activity is then null.
        activity?.finish()
    }


    companion object {
        const val ZERO_INDEX = 0
    }
}
