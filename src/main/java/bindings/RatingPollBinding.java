/*
 * View binding for the rating poll layout that looks up five star images and a button once, in the
 * constructor, so callers reach them as fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class RatingPollBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final Button button;

    private RatingPollBinding(LinearLayout root) {
        this.root = root;
        // Each lookup searches only within root and yields null if the layout lacks that id.
        star1 = root.findViewById(R.id.star_1);
        star2 = root.findViewById(R.id.star_2);
        star3 = root.findViewById(R.id.star_3);
        star4 = root.findViewById(R.id.star_4);
        star5 = root.findViewById(R.id.star_5);
        button = root.findViewById(R.id.button);
    }

    public static RatingPollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result of inflate is cast to LinearLayout, so the returned view must be one or the
        // cast throws.
        return new RatingPollBinding((LinearLayout) inflater.inflate(R.layout.fragment_rating_poll, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
