/*
 * Holds typed references to a status view: its root layout, three images, a progress bar and a
 * label. Unlike CardBinding it has no inflate or bind, so callers build it through the constructor
 * with views they already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ProgressBar progress;

    public final TextView label;

    /**
     * Stores each view as given, without null checks.
     */
    public StatusBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ProgressBar progress, TextView label) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.progress = progress;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
