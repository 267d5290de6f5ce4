/*
 * Builds the main settings screen: it inflates the view binding, gives each settings row a
 * listener object that receives the fragment, and shows the assistant, bascule config and Google
 * Fit unlink rows only when the view model or the granted Fit permissions allow it. A broadcast
 * receiver registered in onCreate handles the delete-account broadcast. It steps back, requests
 * the account state, sends the sign-off broadcast and moves to login. Account state is observed
 * through one observer instance between onViewCreated and onDestroyView. The receiver is
 * unregistered in onDestroy unless it has already removed itself.
 */
package com.zalnerix.settings.ui

import androidx.navigation.findNavController
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.proyecto.egofit.R
import hi.FragmentMainSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import sj.AccountObserver
import tl.SettingsButtonListener
import tl.SettingsClickListener
import tl.SettingsNavigationListener
import tl.SettingsOptionListener
import androidx.navigation.NavController
import vl.MainSettingsViewModel
import xg.GoogleFitAuth
import xg.ViewPagerAdapter
import mk.SettingsActionListener
import rg.GoogleUnlinkListener

class MainSettingsFragment : Fragment() {

    companion object {
        /**
         * The receiver below listens for the first action and sends the second.
         */
        const val DELETE_ACCOUNT_ACTION =  "com.Zaltalin.TgApp.DELETE_ACCOUNT"
        const val SIGN_OFF_ACTION = "com.Zaltalin.TgApp.SIGN_OFF"
    }

    private val deleteAccountReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent?.action == DELETE_ACCOUNT_ACTION) {
                // The back step runs before the navigation check, so that check sees the
                // destination left after it. navController is the one assigned in onViewCreated.
                activity?.onBackPressed()
                viewModel.getAccountState()
                activity?.sendBroadcast(Intent(SIGN_OFF_ACTION))
                with(navController){
                    val args = Bundle()
                    // Only navigate when the current destination offers the login action
                    if (currentDestination?.getAction(R.id.action_navigate_login) != null){
                        navigate(R.id.action_navigate_login, args)
                    }
                }
                try {
                    // A failed unregistration, for example one that already happened, is ignored
                    // so the handler finishes without throwing.
                    requireContext().unregisterReceiver(this)
                }catch (ex:Exception){
                }

            }
        }
    }

    /**
     * A single instance lives as long as the fragment, so the removeObserver call in onDestroyView
     * matches the observe call in onViewCreated.
     */
    private val accountObserver = AccountObserver(this)

    private lateinit var navController : NavController
    private lateinit var binding: FragmentMainSettingsBinding
    /**
     * Koin creates this lazily on first access, which can come from the receiver as well as from
     * the view code.
     */
    val viewModel : MainSettingsViewModel by  viewModel()
    private lateinit var childAdapter : ViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, so the deletion is answered while the delete
        // screen is on top; the receiver unregisters itself when it runs.
        ContextCompat.registerReceiver(requireContext(), deleteAccountReceiver, IntentFilter(DELETE_ACCOUNT_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()


        // Each listener receives the fragment and, for most classes, an index. The same index
        // under a different class is attached to a different row, so the class and the number
        // together pick the action.
        binding.toolbarComponent.toolbarBinding.btnBack.setOnClickListener(SettingsClickListener(this, 0))
        binding.tvSettingsAppVersion.text = getString(R.string.txt_settings_version, viewModel.getVersion())

        binding.btnSettingsDeleteAccount.setOnClickListener(SettingsClickListener(this, 1))
        binding.btnSettingsPrivacyPolicy.setOnClickListener(SettingsNavigationListener(this, 1))
        binding.btnSettingsTermsOfUse.setOnClickListener(SettingsButtonListener(this, 1))
        binding.btnSettingsDataDownload.setOnClickListener(SettingsOptionListener(this, 1))
        binding.btnSettingsNotificationNotice.setOnClickListener(SettingsActionListener(this))
        binding.btnSettingsAccessInformation.setOnClickListener(SettingsClickListener(this, 2))
        binding.btnSettingsPersonalInformation.setOnClickListener(SettingsNavigationListener(this, 2))
        binding.btnSettingsChangeLanguage.setOnClickListener(SettingsButtonListener(this, 2))

        // The assistant row is set in both branches, visible with its listener or gone, so it
        // always follows the center permission.
        if (viewModel.centerState.getCenter().getCenterPermission().isActiveOnBoarding()){
            with(binding.btnSettingsAssistantConfig){
                visibility = View.VISIBLE
                setOnClickListener(SettingsOptionListener(this@MainSettingsFragment, 2))
            }
        } else {
            binding.btnSettingsAssistantConfig.visibility = View.GONE
        }

        binding.btnSettingsFrecuentQuestions.setOnClickListener(SettingsNavigationListener(this, 0))
        binding.btnSettingsSignOff.setOnClickListener(SettingsButtonListener(this, 0))

        // There is no else branch here. When this is disabled, the row keeps its inflated
        // visibility and gets no listener.
        if (viewModel.isBasculeConfigEnabled()){
            binding.btnSettingsBasculeConfig.visibility = View.VISIBLE
            binding.btnSettingsBasculeConfig.setOnClickListener(SettingsOptionListener(this, 0))
        }

        // The unlink row is shown and wired only when the Google Fit account already holds every
        // permission in fitPermissions.
        if(GoogleSignIn.hasPermissions(GoogleFitAuth(this).account(), GoogleFitAuth.fitPermissions)
        ) {
            binding.btnSettingsUnlinkGoogleFit.setOnClickListener(
                GoogleUnlinkListener(
                    this,
                    binding
                )
            )
            with(binding.btnSettingsUnlinkGoogleFit) {
                visibility = View.VISIBLE
            }
        }


        childAdapter = ViewPagerAdapter(childFragmentManager)


        // Because this is bound to viewLifecycleOwner, updates are delivered only while the view
        // is active.
        viewModel.accountState.observe(viewLifecycleOwner,accountObserver)
    }

    override fun onDestroyView() {
        viewModel.accountState.removeObserver(accountObserver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The receiver may have unregistered itself already.
        try {
            requireContext().unregisterReceiver(deleteAccountReceiver)
        } catch (ex: Exception) {
        }
        super.onDestroy()
    }
}
