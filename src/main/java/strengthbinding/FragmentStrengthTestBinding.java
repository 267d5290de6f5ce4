/*
 * Inflates the strength test layout and keeps direct references to its root frame, its info list
 * and its loading overlay, all looked up once in the constructor.
 */
package strengthbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class FragmentStrengthTestBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView rvStrengthInfo;
    public final FrameLayout frameLoading;

    private FragmentStrengthTestBinding(FrameLayout root) {
        this.root = root;
        rvStrengthInfo = root.findViewById(R.id.rv_strength_info);
        frameLoading = root.findViewById(R.id.frame_loading);
    }

    public static FragmentStrengthTestBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add
        // getRoot() to a container; a root that is not a FrameLayout makes the cast throw
        // ClassCastException.
        return new FragmentStrengthTestBinding((FrameLayout) inflater.inflate(R.layout.fragment_strength_test, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
