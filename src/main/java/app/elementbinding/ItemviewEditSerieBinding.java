/*
 * Wraps an already inflated series row, so it offers bind rather than inflate. The passed view
 * must be a LinearLayout, and that view is also exposed as frame, so root and frame are the same
 * object. The text views, container, icon and label are looked up by id once, and any id missing
 * from the row leaves its field null.
 */
package app.elementbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ItemviewEditSerieBinding implements ViewBinding {
    public final LinearLayout root;

    public final LinearLayout frame;

    public final TextView tvSerieNumber;

    public final TextView tvSerieValues;

    public final LinearLayout container;

    public final ImageView icon;

    public final TextView label;

    private ItemviewEditSerieBinding(LinearLayout root) {
        this.root = root;
        this.frame = root;
        this.tvSerieNumber = root.findViewById(R.id.tv_serie_number);
        this.tvSerieValues = root.findViewById(R.id.tv_serie_values);
        this.container = root.findViewById(R.id.container);
        this.icon = root.findViewById(R.id.icon);
        this.label = root.findViewById(R.id.label);
    }

    public static ItemviewEditSerieBinding bind(View view) {
        return new ItemviewEditSerieBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
