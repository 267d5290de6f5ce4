/*
 * Wraps a health-test snackbar layout for view binding. The constructor takes the ConstraintLayout
 * root plus an image view, two text views and a button, and stores the root as its single field.
 * getRoot returns that root.
 */
package hi;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SnackbarHealthTestBinding implements ViewBinding {
    public final ConstraintLayout root;

    public SnackbarHealthTestBinding(ConstraintLayout root, AppCompatImageView btnSnackHealthTestClose,
            TextView btnSnackHealthTestNotShowMore, Button btnSnackHealthTestUnderstood,
            TextView tvSnackHealthTestMessage, TextView tvSnackHealthTestTitle) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
