package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final LinearLayout container;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * Arguments are stored unchecked, so a null view surfaces only on first use.
     */
    public CardBinding(ConstraintLayout root, LinearLayout container, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public View getRoot() {
        // Returns root, not container, so the whole card is what gets attached.
        return root;
    }

}
