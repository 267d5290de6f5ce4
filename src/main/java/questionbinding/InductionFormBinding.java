/*
 * Inflates the induction form layout, whose root must be a FrameLayout, and looks up its back and
 * continue buttons, content container, name text, loading bar and RetryView once so callers can
 * read them as fields.
 */
package questionbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

import retry.RetryView;

public final class InductionFormBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button backButton;
    public final LinearLayout content;
    public final TextView inductionName;
    public final Button continueButton;
    public final ProgressBar loadingView;
    public final RetryView errorView;

    private InductionFormBinding(FrameLayout root) {
        this.root = root;
        // findViewById returns null for an id that is not in the layout, and that field then stays
        // null because nothing checks it.
        backButton = root.findViewById(R.id.back_button);
        content = root.findViewById(R.id.content);
        inductionName = root.findViewById(R.id.induction_name);
        continueButton = root.findViewById(R.id.continue_button);
        loadingView = root.findViewById(R.id.loading_view);
        errorView = root.findViewById(R.id.error_view);
    }

    /**
     * attachToParent is passed straight to inflate; when it is true, inflate returns parent
     * instead of the new root, so parent must then be a FrameLayout and the lookups search the
     * parent.
     */
    public static InductionFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new InductionFormBinding(
                (FrameLayout) inflater.inflate(R.layout.fragment_induction_form, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
