/*
 * Step fragment that inflates its layout, keeps the view's NavController, and routes the
 * male-gender button to a ClickDispatcher with a fixed integer code.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.click.ClickDispatcher
import com.proyecto.egofit.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.SignUpStepsViewModel

class StepsGenderFragment : Fragment() {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /**
     * Koin supplies this view model lazily, on first access.
     */
    val viewModel: SignUpStepsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_steps_gender, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        view.findViewById<View>(R.id.btn_gender_male).setOnClickListener(ClickDispatcher(this, 20))
    }
}
