/*
 * Inflates the row used to pick a professional for a new chat. It binds the row's LinearLayout
 * root, avatar and icon images, and name and category texts. The static inflate builds the view
 * tree and attaches it only on request. It then looks up each child by ID and passes all five
 * views to the constructor, and getRoot returns the row root.
 */
package gg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ItemChooseProfessionalsForNewChatBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView ivProfessionalToConversationAvatar;

    public final TextView tvProfessionalToConversationName;

    public final TextView tvProfessionalToConversationCategory;

    public final ImageView ivProfessionalToConversationIcon;

    public ItemChooseProfessionalsForNewChatBinding(LinearLayout root, ImageView ivProfessionalToConversationAvatar,
            TextView tvProfessionalToConversationName, TextView tvProfessionalToConversationCategory,
            ImageView ivProfessionalToConversationIcon) {
        this.root = root;
        this.ivProfessionalToConversationAvatar = ivProfessionalToConversationAvatar;
        this.tvProfessionalToConversationName = tvProfessionalToConversationName;
        this.tvProfessionalToConversationCategory = tvProfessionalToConversationCategory;
        this.ivProfessionalToConversationIcon = ivProfessionalToConversationIcon;
    }

    public static ItemChooseProfessionalsForNewChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params but is not attached to here. When attachToParent is
        // true the row is added by hand, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_choose_professionals_for_new_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast assumes the layout's top view is a LinearLayout. The lookups run on the new
        // root, so each ID resolves only within this row.
        return new ItemChooseProfessionalsForNewChatBinding((LinearLayout) root,
                root.findViewById(R.id.iv_professional_to_conversation_avatar),
                root.findViewById(R.id.tv_professional_to_conversation_name),
                root.findViewById(R.id.tv_professional_to_conversation_category),
                root.findViewById(R.id.iv_professional_to_conversation_icon));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
