/*
 * View binding for the my-chat content, with two constructor shapes. One holds the active
 * conversation and professional category components; the other holds a coordinator root and a
 * nested snackbar binding. Fields that don't belong to the chosen shape are null, so callers must
 * know which shape they hold.
 */
package gg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;
import com.zalnerix.chat.ui.components.ConversationActiveComponent;
import com.zalnerix.chat.ui.components.ProfessionalCategoryComponent;

import hi.SnackbarHealthTestBinding;

public final class ComponentContentMyChatBinding implements ViewBinding {
    public final View root;

    public final ConversationActiveComponent itemConversationActive;

    public final ProfessionalCategoryComponent itemProfessionalCategory;

    public final SnackbarHealthTestBinding snackbarHealthTest;

    /**
     * Used by inflate; snackbarHealthTest is always null here.
     */
    public ComponentContentMyChatBinding(View root, ConversationActiveComponent itemConversationActive,
            ProfessionalCategoryComponent itemProfessionalCategory) {
        this.root = root;
        this.itemConversationActive = itemConversationActive;
        this.itemProfessionalCategory = itemProfessionalCategory;
        this.snackbarHealthTest = null;
    }

    /**
     * Leaves both component fields null; only the root and the snackbar binding are kept.
     */
    public ComponentContentMyChatBinding(CoordinatorLayout root, FragmentContainerView fragmentNavHost,
            SnackbarHealthTestBinding snackbarHealthTest, int variant) {
        this.root = root;
        this.itemConversationActive = null;
        this.itemProfessionalCategory = null;
        this.snackbarHealthTest = snackbarHealthTest;
    }

    public static ComponentContentMyChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only gives layout params. Attaching is a separate step, taken only on
        // request, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.component_content_my_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ComponentContentMyChatBinding(root,
                root.findViewById(R.id.item_conversation_active),
                root.findViewById(R.id.item_professional_category));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
