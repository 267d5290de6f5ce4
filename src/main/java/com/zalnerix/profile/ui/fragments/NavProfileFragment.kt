/*
 * Inflates the profile navigation layout, whose single required child is the fragment2 container.
 * It returns the root as a ConstraintLayout and throws a NullPointerException naming that id when
 * the container is absent. The fragment holds no state.
 */
package com.zalnerix.profile.ui.fragments

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.proyecto.egofit.R

class NavProfileFragment: Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_nav_profile, null, false)
        // Only checks that the container exists; no binding object is kept.
        if (ViewBindings.findChildViewById<View>(view, R.id.fragment2) as FragmentContainerView? == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.fragment2)
            )
        }
        return view as ConstraintLayout
    }
}
