/*
 * View binding for the account selector layout: bind looks up the account list and the login
 * button under an already inflated root and keeps them with that root.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class AccountSelectorBinding implements ViewBinding {
    public final View root;

    public final RecyclerView rvAccountSelector;

    public final Button loginButton;

    public AccountSelectorBinding(View root, RecyclerView rvAccountSelector, Button loginButton) {
        this.root = root;
        this.rvAccountSelector = rvAccountSelector;
        this.loginButton = loginButton;
    }

    /**
     * findViewById returns null for an id the layout lacks, so either field can be null rather
     * than failing here.
     */
    public static AccountSelectorBinding bind(View root) {
        return new AccountSelectorBinding(root,
                root.findViewById(R.id.rv_account_selector),
                root.findViewById(R.id.login_button));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
