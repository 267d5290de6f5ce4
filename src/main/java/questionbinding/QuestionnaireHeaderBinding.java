/*
 * Binds an already inflated questionnaire header, whose root must be a LinearLayout, to its tab
 * layout, page title and page description.
 */
package questionbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.proyecto.egofit.R;

public final class QuestionnaireHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final TextView pageTitle;
    public final TextView pageDescription;

    private QuestionnaireHeaderBinding(LinearLayout root) {
        this.root = root;
        tabLayout = root.findViewById(R.id.tab_layout);
        pageTitle = root.findViewById(R.id.page_title);
        pageDescription = root.findViewById(R.id.page_description);
    }

    /**
     * Only binds and never inflates: the caller passes in the included header view, as
     * QuestionnaireBinding does.
     */
    public static QuestionnaireHeaderBinding bind(View view) {
        return new QuestionnaireHeaderBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
