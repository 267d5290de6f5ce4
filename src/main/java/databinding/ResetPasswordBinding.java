/*
 * View binding for the reset-password screen: the reset button plus a nested binding for its
 * content child, which holds the email field.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ResetPasswordBinding implements ViewBinding {
    public final View root;

    public final ResetPasswordContentBinding content;

    public final Button resetButton;

    public ResetPasswordBinding(View root, ResetPasswordContentBinding content, Button resetButton) {
        this.root = root;
        this.content = content;
        this.resetButton = resetButton;
    }

    public static ResetPasswordBinding bind(View root) {
        // A missing content id hands null to the nested bind, which then throws on its first
        // lookup.
        return new ResetPasswordBinding(root,
                ResetPasswordContentBinding.bind(root.findViewById(R.id.content)),
                root.findViewById(R.id.reset_button));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
