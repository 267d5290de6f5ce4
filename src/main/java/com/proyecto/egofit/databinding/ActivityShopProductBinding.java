/*
 * View binding whose root is a FragmentContainerView inflated from the shop-product activity
 * layout, for use as a content view.
 */
package com.proyecto.egofit.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ActivityShopProductBinding implements ViewBinding {
    public final FragmentContainerView root;

    public ActivityShopProductBinding(FragmentContainerView root) {
        this.root = root;
    }

    public static ActivityShopProductBinding inflate(LayoutInflater inflater) {
        // A null parent gives no container layout params, and the layout root must be a
        // FragmentContainerView or the cast fails.
        return new ActivityShopProductBinding((FragmentContainerView) inflater.inflate(R.layout.activity_shop_product, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
