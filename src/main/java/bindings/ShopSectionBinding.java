/*
 * View binding for the shop-section layout: inflate builds the view, adds it to parent and wraps
 * its LinearLayout root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ShopSectionBinding implements ViewBinding {
    public final LinearLayout root;

    private ShopSectionBinding(LinearLayout root) {
        this.root = root;
    }

    public static ShopSectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attach set to false and then calling addView attaches the view once and
        // returns the inflated view, not the parent.
        View view = inflater.inflate(R.layout.component_shop_section, parent, false);
        parent.addView(view);
        return new ShopSectionBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
