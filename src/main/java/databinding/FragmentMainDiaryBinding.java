/*
 * Holds the main diary screen's views: a coordinator root, content and loading frames, the header
 * assistant, the diary list and its swipe-to-refresh container. There is no bind or inflate
 * method, so the caller looks up each view and passes it to the constructor. getRoot returns the
 * coordinator layout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;

public final class FragmentMainDiaryBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final RelativeLayout frameContent;

    public final FrameLayout frameLoading;

    public final HeaderAssistant headerAssistantMainDiary;

    public final RecyclerView rvDiary;

    public final SwipeRefreshLayout swipeMainDiary;

    public FragmentMainDiaryBinding(CoordinatorLayout root, RelativeLayout frameContent, FrameLayout frameLoading,
            HeaderAssistant headerAssistantMainDiary, ProgressBar progressBarLoading, RecyclerView rvDiary,
            SwipeRefreshLayout swipeMainDiary) {
        this.root = root;
        this.frameContent = frameContent;
        this.frameLoading = frameLoading;
        this.headerAssistantMainDiary = headerAssistantMainDiary;
        this.rvDiary = rvDiary;
        this.swipeMainDiary = swipeMainDiary;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
