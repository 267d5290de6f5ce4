/*
 * View binding whose root is a FragmentContainerView inflated from the main activity layout, for
 * use as a content view.
 */
package com.proyecto.egofit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ActivityMainBinding implements ViewBinding {
    public final FragmentContainerView root;

    public ActivityMainBinding(FragmentContainerView root) {
        this.root = root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // A null parent means no container layout params, and the layout root must be a
        // FragmentContainerView or the cast fails.
        return new ActivityMainBinding((FragmentContainerView) inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
