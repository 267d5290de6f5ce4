/*
 * View binding for a two-line header layout inflated into a given parent. It exposes that parent
 * as root, plus the title and subtitle text views.
 */
package com.zalnerix.common.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class HeaderDoubleTextBinding implements ViewBinding {
    public final ViewGroup root;

    public final TextView title;

    public final TextView subtitle;

    public HeaderDoubleTextBinding(ViewGroup root, TextView title, TextView subtitle) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The layout is attached to parent before the lookups, so both text views are searched under
     * parent. Each is null if its id is missing.
     */
    public static HeaderDoubleTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.component_header_double_text, parent, true);
        return new HeaderDoubleTextBinding(parent,
                parent.findViewById(R.id.header_title_double_text),
                parent.findViewById(R.id.header_subtitle_double_text));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
