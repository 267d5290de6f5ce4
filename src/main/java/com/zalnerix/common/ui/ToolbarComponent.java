package com.zalnerix.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * Screen toolbar with a back button; screens set the back button's click listener through
 * getToolbarBinding().
 */
public class ToolbarComponent extends LinearLayout {

    private final ComponentToolbarBinding toolbarBinding;

    public ToolbarComponent(Context context) {
        this(context, null);
    }

    public ToolbarComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbarBinding = ComponentToolbarBinding.inflate(LayoutInflater.from(context), this);
    }

    public ComponentToolbarBinding getToolbarBinding() {
        return toolbarBinding;
    }
}
