/*
 * Inflates the MainStepsBlankBinding layout and returns its root as the fragment's view; it holds
 * no state and sets no listeners.
 */
package com.zalnerix.shop.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.MainStepsBlankBinding

class BlankShopProductFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding inflates without the container as parent, so the root's layout_ attributes
        // get no parent to apply them.
        val binding = MainStepsBlankBinding.inflate(layoutInflater)
        return binding.root
    }
}
