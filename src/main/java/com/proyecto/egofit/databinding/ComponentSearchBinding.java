/*
 * Binding for the search component that inflates into a host ViewGroup and finds the search field
 * and its legend text within that host, which also serves as root.
 */
package com.proyecto.egofit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.proyecto.egofit.R;

public final class ComponentSearchBinding implements ViewBinding {
    public final ViewGroup root;

    public final TextInputEditText etSearch;

    public final TextView tvSearchLegend;

    public ComponentSearchBinding(ViewGroup root, TextInputEditText etSearch, TextView tvSearchLegend) {
        this.root = root;
        this.etSearch = etSearch;
        this.tvSearchLegend = tvSearchLegend;
    }

    public static ComponentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent without an attach flag attaches the inflated views to it, so the lookups
        // below search parent.
        inflater.inflate(R.layout.component_search, parent);
        return new ComponentSearchBinding(parent, parent.findViewById(R.id.et_search),
                parent.findViewById(R.id.tv_search_legend));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
