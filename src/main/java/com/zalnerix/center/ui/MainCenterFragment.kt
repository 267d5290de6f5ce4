/*
 * Main center screen: inflates its layout, keeps the view's NavController and routes the QR
 * button's clicks to a ClickDispatcher built with this fragment and 0.
 */
package com.zalnerix.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.click.ClickDispatcher
import com.proyecto.egofit.R

class MainCenterFragment : Fragment() {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main_center, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        view.findViewById<View>(R.id.btn_main_center_qr).setOnClickListener(ClickDispatcher(this, 0))
    }
}
