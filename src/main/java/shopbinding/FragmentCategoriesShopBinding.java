/*
 * Inflates the categories shop layout without a parent and exposes its root FrameLayout, loading
 * frame and product RecyclerView as fields.
 */
package shopbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class FragmentCategoriesShopBinding implements ViewBinding {
    public final FrameLayout root;

    public final FrameLayout frameLoading;

    public final RecyclerView rvShopProducts;

    public FragmentCategoriesShopBinding(FrameLayout root, FrameLayout frameLoading, RecyclerView rvShopProducts) {
        this.root = root;
        this.frameLoading = frameLoading;
        this.rvShopProducts = rvShopProducts;
    }

    public static FragmentCategoriesShopBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout parameters are not resolved, and the caller
        // must attach the root itself.
        View root = inflater.inflate(R.layout.fragment_categories_shop, null, false);
        // The child lookups are not checked, so a missing id leaves that field null; the root must
        // be a FrameLayout, or the cast fails.
        return new FragmentCategoriesShopBinding((FrameLayout) root,
                root.findViewById(R.id.frame_loading), root.findViewById(R.id.rv_shop_products));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
