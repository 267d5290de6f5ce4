/*
 * Privacy policy screen that inflates its layout and, in onCreateView, routes the toolbar
 * component's back button through a ClickDispatcher with a fixed integer code.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import com.proyecto.egofit.R
import com.zalnerix.common.ui.ToolbarComponent

class PrivacyPolicyFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_privacy_policy, container, false)
        // The back button is reached through the ToolbarComponent's own binding, because that
        // component inflated it into itself.
        view.findViewById<ToolbarComponent>(R.id.toolbar_component).toolbarBinding.btnBack
            .setOnClickListener(ClickDispatcher(this, 29))
        return view
    }
}
