/*
 * View binding for the delete-account screen. inflate builds the layout with no parent, and the
 * private constructor looks up the toolbar, title, message, button container, delete button and
 * loading frame under the FrameLayout root.
 */
package deletebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;
import com.zalnerix.common.ui.ToolbarComponent;

public final class FragmentDeleteAccountBinding implements ViewBinding {
    public final FrameLayout root;
    public final ToolbarComponent toolbarComponent;
    public final TextView tvDeleteAccountTitle;
    public final TextView tvDeleteAccountMessage;
    public final FrameLayout layoutButtonDeleteAccount;
    public final Button btnDeleteAccount;
    public final FrameLayout frameLoading;

    /**
     * All lookups run once, at construction; an id missing from the layout leaves its field null.
     */
    private FragmentDeleteAccountBinding(FrameLayout root) {
        this.root = root;
        toolbarComponent = root.findViewById(R.id.toolbar_component);
        tvDeleteAccountTitle = root.findViewById(R.id.tv_delete_account_title);
        tvDeleteAccountMessage = root.findViewById(R.id.tv_delete_account_message);
        layoutButtonDeleteAccount = root.findViewById(R.id.layout_button_delete_account);
        btnDeleteAccount = root.findViewById(R.id.btn_delete_account);
        frameLoading = root.findViewById(R.id.frame_loading);
    }

    public static FragmentDeleteAccountBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes are not applied. The root must be a
        // FrameLayout or the cast throws.
        return new FragmentDeleteAccountBinding(
                (FrameLayout) inflater.inflate(R.layout.fragment_delete_account, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
