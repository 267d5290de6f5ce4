/*
 * Shows two notice switches, one for polls and one for terms by push and email. Their starting
 * states come from the view model, and their changes go to switch listener objects that receive
 * the fragment. Poll and terms state from the view model are observed by observers bound to the
 * fragment itself, and these observers are removed when the view is destroyed.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import gc.BackClickListener
import lb.TermsSwitchListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import rl.FragmentNotificationNoticesSettingsBinding
import tl.NoticeSwitchListener
import tl.PollObserver
import tl.TermsObserver
import vl.NotificationNoticesViewModel

class NotificationNoticesSettingsFragment : Fragment() {

    lateinit var binding: FragmentNotificationNoticesSettingsBinding
    val viewModel : NotificationNoticesViewModel by viewModel()
    private val pollObserver = PollObserver(this)
    private val termsObserver = TermsObserver(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationNoticesSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbarComponent.toolbarBinding.btnBack.setOnClickListener(BackClickListener(this))

        // The owner is the fragment rather than its view, so these observers outlive each view
        // unless onDestroyView removes them.
        viewModel.pollState.observe(this, pollObserver)
        viewModel.termsState.observe(this, termsObserver)

        // The switch states are set before the listeners are attached, so this initial setup does
        // not trigger them.
        binding.switchReceivePoll.isChecked = viewModel.isReceivePollActive()
        binding.switchSettingsTermsConditionsPushEmail.isChecked = viewModel.isReceiveTermsActive()

        binding.switchReceivePoll.setOnCheckedChangeListener(NoticeSwitchListener(this))
        binding.switchSettingsTermsConditionsPushEmail.setOnCheckedChangeListener(TermsSwitchListener(this))
    }

    override fun onDestroyView() {
        viewModel.pollState.removeObserver(pollObserver)
        viewModel.termsState.removeObserver(termsObserver)
        super.onDestroyView()
    }
}
