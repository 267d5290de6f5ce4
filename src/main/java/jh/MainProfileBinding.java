/*
 * View binding for the main profile screen: a CoordinatorLayout root with a header assistant, a
 * tab layout and a profile name text. The constructor takes two further layouts but keeps only
 * these four views as fields, and getRoot returns the root.
 */
package jh;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

public final class MainProfileBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final HeaderAssistant headerAssistant;

    public final TabLayout tabLayout;

    public final TextView profileNameView;

    public MainProfileBinding(CoordinatorLayout root, CoordinatorLayout coordinator, FrameLayout frameMainProfile,
                              HeaderAssistant headerAssistant, TabLayout tabLayout, TextView profileNameView) {
        this.root = root;
        this.headerAssistant = headerAssistant;
        this.tabLayout = tabLayout;
        this.profileNameView = profileNameView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
