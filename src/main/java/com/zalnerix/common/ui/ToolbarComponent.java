/*
 * LinearLayout that inflates the toolbar layout into itself when built and hands out the binding
 * that holds the back button.
 */
package com.zalnerix.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class ToolbarComponent extends LinearLayout {
    private final ComponentToolbarBinding toolbarBinding;

    public ToolbarComponent(Context context) {
        this(context, null);
    }

    public ToolbarComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No orientation is set, so LinearLayout's default horizontal arrangement applies.
        toolbarBinding = ComponentToolbarBinding.inflate(LayoutInflater.from(context), this);
    }

    public ComponentToolbarBinding getToolbarBinding() {
        return toolbarBinding;
    }
}
