/*
 * View binding for an account row showing an account name and a center. inflate is its only
 * factory and does the child lookups itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ItemDuplicateAccountBinding implements ViewBinding {
    public final View root;

    public final TextView tvAccountName;

    public final TextView tvAccountCenter;

    public ItemDuplicateAccountBinding(View root, TextView tvAccountName, TextView tvAccountCenter) {
        this.root = root;
        this.tvAccountName = tvAccountName;
        this.tvAccountCenter = tvAccountCenter;
    }

    public static ItemDuplicateAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is a separate addView, so it
        // happens only on request, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_duplicate_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemDuplicateAccountBinding(root,
                root.findViewById(R.id.tv_account_name),
                root.findViewById(R.id.tv_account_center));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
