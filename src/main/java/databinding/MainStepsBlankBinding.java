/*
 * View binding for a blank steps layout that holds only its root view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class MainStepsBlankBinding implements ViewBinding {
    public final View root;

    public MainStepsBlankBinding(View root) {
        this.root = root;
    }

    public static MainStepsBlankBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout_ attributes are not turned into layout params,
        // so the container that later holds the view decides its params.
        return inflate(inflater, null);
    }

    public static MainStepsBlankBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MainStepsBlankBinding(inflater.inflate(R.layout.main_steps_blank, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
