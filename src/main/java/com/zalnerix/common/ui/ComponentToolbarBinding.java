/*
 * View binding for the toolbar layout, which is inflated directly into a parent that then serves
 * as its root.
 */
package com.zalnerix.common.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ComponentToolbarBinding implements ViewBinding {
    public final ViewGroup root;

    public final TextView btnBack;

    public ComponentToolbarBinding(ViewGroup root, TextView back) {
        this.root = root;
        this.btnBack = back;
    }

    /**
     * Inflating with attachToRoot true adds the layout's views to parent, so the back button is
     * looked up through parent. It is null if the id is absent.
     */
    public static ComponentToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.component_toolbar, parent, true);
        return new ComponentToolbarBinding(parent, parent.findViewById(R.id.btn_toolbar_back));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
