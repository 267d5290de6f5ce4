/*
 * Holds the root, the floating action button and the label of an "add" row. inflate uses the
 * parent only for layout params and does not attach, which RecyclerView requires. The cast fails
 * if the layout root is not a LinearLayout, and a missing id leaves its field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.proyecto.egofit.R;

public final class ItemTrainingAddButtonBinding implements ViewBinding {
    public final LinearLayout root;

    public final FloatingActionButton fab;

    public final TextView label;

    private ItemTrainingAddButtonBinding(LinearLayout root) {
        this.root = root;
        this.fab = root.findViewById(R.id.fab);
        this.label = root.findViewById(R.id.label);
    }

    public static ItemTrainingAddButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemTrainingAddButtonBinding(
                (LinearLayout) inflater.inflate(R.layout.item_training_add_button, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
