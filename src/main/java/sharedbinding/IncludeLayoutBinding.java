/*
 * Binds an already inflated include, whose root must be a FrameLayout, to its crop image view and
 * ViewPager2.
 */
package sharedbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.canhub.cropper.CropImageView;
import com.proyecto.egofit.R;

public final class IncludeLayoutBinding implements ViewBinding {
    public final FrameLayout root;

    public final CropImageView cropImage;

    public final ViewPager2 pager;

    /**
     * The public constructor lets callers that already hold the three views build a binding
     * without any lookups.
     */
    public IncludeLayoutBinding(FrameLayout root, CropImageView cropImage, ViewPager2 pager) {
        this.root = root;
        this.cropImage = cropImage;
        this.pager = pager;
    }

    public static IncludeLayoutBinding bind(View root) {
        CropImageView cropImage = ViewBindings.findChildViewById(root, R.id.crop_image);
        ViewPager2 pager = ViewBindings.findChildViewById(root, R.id.pager);
        // Both children are required. If either is missing, bind throws with the resource name of
        // the missing id, checking the crop image first, so with both absent the message names
        // crop_image.
        if (cropImage == null || pager == null) {
            int missing = cropImage == null ? R.id.crop_image : R.id.pager;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missing));
        }
        return new IncludeLayoutBinding((FrameLayout) root, cropImage, pager);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
