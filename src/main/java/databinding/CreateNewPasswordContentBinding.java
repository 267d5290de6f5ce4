/*
 * View binding for the content part of the create-password screen. bind finds the toolbar, the
 * header and both password inputs under a given root and keeps them with that root.
 * CreateNewPasswordRootBinding builds one of these from its content child.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.proyecto.egofit.R;
import com.zalnerix.common.ui.HeaderDoubleTextComponent;
import com.zalnerix.common.ui.ToolbarComponent;

public final class CreateNewPasswordContentBinding implements ViewBinding {
    public final View root;

    public final ToolbarComponent toolbarComponent;

    public final HeaderDoubleTextComponent header;

    public final TextInputEditText newPasswordEditText;

    public final TextInputEditText repeatPasswordEditText;

    public CreateNewPasswordContentBinding(View root, ToolbarComponent toolbarComponent, HeaderDoubleTextComponent header,
            TextInputEditText newPasswordEditText, TextInputEditText repeatPasswordEditText) {
        this.root = root;
        this.toolbarComponent = toolbarComponent;
        this.header = header;
        this.newPasswordEditText = newPasswordEditText;
        this.repeatPasswordEditText = repeatPasswordEditText;
    }

    /**
     * Lookups search only within root; a view missing from the layout leaves its field null
     * instead of throwing.
     */
    public static CreateNewPasswordContentBinding bind(View root) {
        return new CreateNewPasswordContentBinding(root,
                root.findViewById(R.id.toolbar_component),
                root.findViewById(R.id.header),
                root.findViewById(R.id.new_password_edit_text),
                root.findViewById(R.id.repeat_password_edit_text));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
