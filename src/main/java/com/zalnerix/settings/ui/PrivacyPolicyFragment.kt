package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import com.proyecto.egofit.R
import com.zalnerix.common.ui.ToolbarComponent

/** Privacy policy text; the toolbar's back leaves it. */
class PrivacyPolicyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_privacy_policy, container, false)
        // Any case index outside 0-28 is this fragment's back in ClickDispatcher.
        view.findViewById<ToolbarComponent>(R.id.toolbar_component).toolbarBinding.backButton
            .setOnClickListener(ClickDispatcher(this, 29))
        return view
    }
}
