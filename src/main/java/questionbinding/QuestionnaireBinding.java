/*
 * Inflates the questionnaire layout, whose root must be a LinearLayout, and wraps its header and
 * content includes in their own bindings along with the back and next buttons.
 */
package questionbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

import sharedbinding.IncludeLayoutBinding;

public final class QuestionnaireBinding implements ViewBinding {
    public final LinearLayout root;
    public final QuestionnaireHeaderBinding header;
    public final IncludeLayoutBinding content;
    public final Button backButton;
    public final Button nextButton;

    private QuestionnaireBinding(LinearLayout root) {
        this.root = root;
        // The views with ids header and content must exist here; IncludeLayoutBinding.bind throws
        // if its crop image or pager is missing.
        header = QuestionnaireHeaderBinding.bind(root.findViewById(R.id.header));
        content = IncludeLayoutBinding.bind(root.findViewById(R.id.content));
        backButton = root.findViewById(R.id.back_button);
        nextButton = root.findViewById(R.id.next_button);
    }

    /**
     * As with the other inflate methods, passing true returns parent rather than the new root, so
     * parent must then be a LinearLayout.
     */
    public static QuestionnaireBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new QuestionnaireBinding(
                (LinearLayout) inflater.inflate(R.layout.fragment_questionnaire, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
