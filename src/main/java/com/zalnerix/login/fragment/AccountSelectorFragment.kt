/*
 * Lets the user pick one of several duplicate accounts passed in the navigation arguments and log
 * in with it. The argument list fills a recycler adapter, which reports taps back through
 * onAccountSelected; that method stores the choice and enables the login button. Pressing the
 * button sends a LandAccount action to the view model with the stored account's token and code.
 * The fragment then navigates to whatever destination id the view model's accountSelection emits.
 */
package com.zalnerix.login.fragment

import adapter.AccountAdapter
import adapter.AccountSelectionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.login.DuplicateAccount
import databinding.AccountSelectorBinding
import login.AccountSelectorArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.ViewPagerAdapter
import viewmodel.AccountSelectorViewModel

internal class AccountSelectorFragment :
    Fragment(), AccountSelectionListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: AccountSelectorBinding
    private val viewModel: AccountSelectorViewModel by viewModel()
    private val navArgs by navArgs<AccountSelectorArgs>()

    /**
     * Null until the adapter reports a tap. If the button is pressed before then, LandAccount
     * receives a null token and code.
     */
    private var selectedAccount: DuplicateAccount? = null

    /**
     * Lazy, so the controller is looked up on the first navigation, when the view already exists.
     */
    private val navController by lazy {
        findNavController()
    }
    private val pagerAdapter by lazy {
        ViewPagerAdapter(childFragmentManager)
    }

    // Registered in onViewCreated and removed again in onDestroyView
    private val accountSelectionObserver = Observer<Int> {
        navController.navigate(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val duplicateAccountList = navArgs.accounts
        // A null or empty list leaves the recycler without an adapter, so nothing can be selected
        // and the button is never enabled here.
        if (!duplicateAccountList.isNullOrEmpty()) {
            binding.rvAccountSelector.adapter =
                AccountAdapter(
                    accounts = duplicateAccountList.toMutableList(),
                    accountSelectionListener = this
                )
        }

        binding.loginButton.setOnClickListener {
            viewModel.handleActions(
                LoginActions.LandAccount(
                    selectedAccount?.token, selectedAccount?.codeAccount, false
                )
            )
        }

        // Bound to the view lifecycle, so emissions only reach the observer while the view is
        // alive. onDestroyView also detaches it explicitly.
        viewModel.accountSelection.observe(viewLifecycleOwner, accountSelectionObserver)
    }
    
    override fun onAccountSelected(account: DuplicateAccount) {
        selectedAccount = account
        binding.loginButton.isEnabled = true
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = layoutInflater.inflate(R.layout.fragment_account_selector, container, false)
        binding =
            AccountSelectorBinding.bind(v)
        return v
    }

    override fun onDestroyView() {
        viewModel.accountSelection.removeObserver(accountSelectionObserver)
        super.onDestroyView()
    }
}
