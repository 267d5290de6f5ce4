/*
 * Holds typed references to the views of the item_card layout so callers can reach them without
 * looking each one up again. inflate builds the view tree and hands it to bind, which finds each
 * child by id and stores it in a final field, and getRoot gives back the top ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class CardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final LinearLayout container;

    public final TextView primaryText;

    public final TextView secondaryText;

    public CardBinding(ConstraintLayout root, LinearLayout container, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /** Inflates item_card; with attachToParent the card is added to parent. */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps view as the card itself, since inflating
        // with attachment returns the parent, which bind would then wrongly cast.
        View view = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static CardBinding bind(View view) {
        // The view must be a ConstraintLayout or the cast throws, and any id missing from the tree
        // leaves its field null.
        return new CardBinding((ConstraintLayout) view, view.findViewById(R.id.container),
                view.findViewById(R.id.primary_text), view.findViewById(R.id.secondary_text));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
