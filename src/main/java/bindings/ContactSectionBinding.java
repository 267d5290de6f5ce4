/*
 * View binding for the contact-section layout: inflate builds the view, adds it to parent and
 * wraps its LinearLayout root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ContactSectionBinding implements ViewBinding {
    public final LinearLayout root;

    private ContactSectionBinding(LinearLayout root) {
        this.root = root;
    }

    public static ContactSectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attach set to false and then calling addView attaches the view once,
        // while still returning the inflated view rather than the parent.
        View view = inflater.inflate(R.layout.component_contact_section, parent, false);
        parent.addView(view);
        return new ContactSectionBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
