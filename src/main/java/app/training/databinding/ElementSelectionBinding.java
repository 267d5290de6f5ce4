/*
 * Provides view binding for an element selection row with a name, an add-or-replace icon, a switch
 * and a click area. bind wraps an existing view. inflate creates item_element_selection and adds
 * it to the parent only when attachToParent is true.
 */
package app.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ElementSelectionBinding implements ViewBinding {
    public final FrameLayout root;

    public final TextView tvName;

    public final ImageView ivAddOrReplaceElement;

    public final SwitchCompat switchSelected;

    public final View viewClickArea;

    private ElementSelectionBinding(FrameLayout root) {
        this.root = root;
        this.tvName = root.findViewById(R.id.tv_name);
        this.ivAddOrReplaceElement = root.findViewById(R.id.iv_add_or_replace_element);
        this.switchSelected = root.findViewById(R.id.switch_selected);
        this.viewClickArea = root.findViewById(R.id.view_click_area);
    }

    public static ElementSelectionBinding bind(View view) {
        return new ElementSelectionBinding((FrameLayout) view);
    }

    /**
     * Inflating with false and then calling addView attaches the row once. Passing attachToParent
     * to inflate directly would return the parent instead of the row.
     */
    public static ElementSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_element_selection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
