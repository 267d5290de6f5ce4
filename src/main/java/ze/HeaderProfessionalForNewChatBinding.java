/*
 * Binds the header layout for choosing a professional for a new chat and holds its root, title,
 * search component and no-results text. inflate builds the views and looks up each child by id,
 * and getRoot hands the root to callers.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;
import com.zalnerix.commonfunctions.ui.SearchComponent;

public final class HeaderProfessionalForNewChatBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView tvProfessionalCategoryForNewChatTitle;

    public final SearchComponent searchComponent;

    public final TextView tvProfessionalFilterWithoutResults;

    public HeaderProfessionalForNewChatBinding(LinearLayout root, TextView tvProfessionalCategoryForNewChatTitle,
            SearchComponent searchComponent, TextView tvProfessionalFilterWithoutResults) {
        this.root = root;
        this.tvProfessionalCategoryForNewChatTitle = tvProfessionalCategoryForNewChatTitle;
        this.searchComponent = searchComponent;
        this.tvProfessionalFilterWithoutResults = tvProfessionalFilterWithoutResults;
    }

    public static HeaderProfessionalForNewChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and then adds the root by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.header_professional_for_new_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root cast fails unless the layout's top view is a LinearLayout, and a child id
        // absent from the layout leaves its field null.
        return new HeaderProfessionalForNewChatBinding((LinearLayout) root,
                root.findViewById(R.id.tv_professional_category_for_new_chat_title),
                root.findViewById(R.id.search_component),
                root.findViewById(R.id.tv_professional_filter_without_results));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
