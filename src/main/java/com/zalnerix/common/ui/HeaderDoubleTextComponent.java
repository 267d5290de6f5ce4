/*
 * Vertical LinearLayout that inflates the two-line header into itself on construction. It exposes
 * the resulting binding so callers can set the title and subtitle.
 */
package com.zalnerix.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class HeaderDoubleTextComponent extends LinearLayout {
    private final HeaderDoubleTextBinding headerDoubleTextBinding;

    public HeaderDoubleTextComponent(Context context) {
        // Instances created in code come through here, passing no XML attributes.
        this(context, null);
    }

    public HeaderDoubleTextComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerDoubleTextBinding = HeaderDoubleTextBinding.inflate(LayoutInflater.from(context), this);
    }

    public HeaderDoubleTextBinding getHeaderDoubleTextBinding() {
        return headerDoubleTextBinding;
    }
}
