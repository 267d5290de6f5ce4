/*
 * Inflates the add-new-conversation list item and exposes its FrameLayout root and its add-element
 * view. Callers use the static inflate, and getRoot hands the root to whatever holds the binding.
 */
package gg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ItemAddNewConversationBinding implements ViewBinding {
    public final FrameLayout root;

    public final View addElementComponent;

    public ItemAddNewConversationBinding(FrameLayout root, View addElementComponent) {
        this.root = root;
        this.addElementComponent = addElementComponent;
    }

    public static ItemAddNewConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so that the parent supplies the root's
        // layout params. Attaching is then done by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_new_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAddNewConversationBinding((FrameLayout) root, root.findViewById(R.id.add_element_component));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
