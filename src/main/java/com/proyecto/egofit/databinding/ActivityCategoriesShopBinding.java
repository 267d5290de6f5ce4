/*
 * View binding whose root is a FragmentContainerView inflated from the categories-shop activity
 * layout, for use as an activity's content view.
 */
package com.proyecto.egofit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ActivityCategoriesShopBinding implements ViewBinding {
    public final FragmentContainerView root;

    public ActivityCategoriesShopBinding(FragmentContainerView root) {
        this.root = root;
    }

    public static ActivityCategoriesShopBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout params come from a container, and the layout root must be
        // a FragmentContainerView or the cast fails.
        return new ActivityCategoriesShopBinding((FragmentContainerView) inflater.inflate(R.layout.activity_categories_shop, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
