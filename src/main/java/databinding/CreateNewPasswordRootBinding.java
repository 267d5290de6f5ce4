/*
 * View binding for the create-password screen's outer layout, holding the create button and a
 * nested binding for the content child.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class CreateNewPasswordRootBinding implements ViewBinding {
    public final View root;

    public final CreateNewPasswordContentBinding content;

    public final Button createPasswordButton;

    public CreateNewPasswordRootBinding(View root, CreateNewPasswordContentBinding content, Button createPasswordButton) {
        this.root = root;
        this.content = content;
        this.createPasswordButton = createPasswordButton;
    }

    /**
     * The content view must exist: a missing content id passes null into the nested bind, which
     * then throws on its first child lookup.
     */
    public static CreateNewPasswordRootBinding bind(View root) {
        return new CreateNewPasswordRootBinding(root,
                CreateNewPasswordContentBinding.bind(root.findViewById(R.id.content)),
                root.findViewById(R.id.create_password_button));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
