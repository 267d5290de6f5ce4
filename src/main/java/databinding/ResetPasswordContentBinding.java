/*
 * View binding for the reset-password content, holding the email input found by id under the given
 * root. ResetPasswordBinding creates it from its content child, and the field is null when the id
 * is absent.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.proyecto.egofit.R;

public final class ResetPasswordContentBinding implements ViewBinding {
    public final View root;

    public final TextInputEditText emailEditText;

    public ResetPasswordContentBinding(View root, TextInputEditText emailEditText) {
        this.root = root;
        this.emailEditText = emailEditText;
    }

    public static ResetPasswordContentBinding bind(View root) {
        return new ResetPasswordContentBinding(root, root.findViewById(R.id.email_edit_text));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
