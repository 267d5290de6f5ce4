/*
 * Shows a static layout with no behaviour of its own: it inflates the generated binding against
 * the container and returns the binding's root view.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.MainStepsBlankBinding

class MainStepsBlankFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MainStepsBlankBinding.inflate(
            layoutInflater,
            container
        )
        return binding.root
    }
}
