/*
 * Inflates the tracing layout and keeps direct references to its root frame, its tracing list and
 * its loading overlay, all looked up once in the constructor.
 */
package tracingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class FragmentTracingBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView rvTracing;
    public final FrameLayout frameLoading;

    private FragmentTracingBinding(FrameLayout root) {
        this.root = root;
        rvTracing = root.findViewById(R.id.rv_tracing);
        frameLoading = root.findViewById(R.id.frame_loading);
    }

    public static FragmentTracingBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add
        // getRoot() to a container; a root that is not a FrameLayout makes the cast throw.
        return new FragmentTracingBinding((FrameLayout) inflater.inflate(R.layout.fragment_tracing, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
