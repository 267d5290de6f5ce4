/*
 * Holds the QR screen's views as public fields filled straight from the constructor: the
 * constraint root, the tab row, the toolbar and the ViewPager2. getRoot returns the root as
 * ViewBinding requires. No inflate method is declared, so whoever builds it must look up the views
 * first.
 */
package ze;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.ui.ToolbarComponent;

public final class QrActivityBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TabLayout tabs;

    public final ToolbarComponent toolbarComponent;

    public final ViewPager2 viewPager;

    public QrActivityBinding(ConstraintLayout root, AppBarLayout appBarLayout, TabLayout tabs,
                             ToolbarComponent toolbarComponent, ViewPager2 viewPager) {
        this.root = root;
        this.tabs = tabs;
        this.toolbarComponent = toolbarComponent;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
