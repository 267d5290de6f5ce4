/*
 * Inflates its layout and wires the back button to a ClickDispatcher given this fragment and a
 * fixed integer code.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.click.ClickDispatcher
import com.proyecto.egofit.R

class SelectorCenterFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_selector_center, container, false)

    /**
     * The wiring happens here because the button exists only after onCreateView returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btn_back_selector_center).setOnClickListener(ClickDispatcher(this, 18))
    }
}
