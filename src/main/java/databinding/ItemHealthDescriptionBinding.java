/*
 * View binding for a health detail row with an icon, a title, a value, an open indicator and a
 * description area with its text. inflate builds the row from its layout, attaches it to the
 * parent only when asked, and collects the six child views by id under the row's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ItemHealthDescriptionBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView ivHealthWeightDetailsIcon;

    public final TextView tvHealthWeightDetailsTitle;

    public final TextView tvHealthWeightDetailsValue;

    public final ImageView ivHealthWeightDetailsOpenView;

    /**
     * Typed as a plain View, so the layout may use any view class for this container; through this
     * field only View methods are reachable.
     */
    public final View layoutWeightDescription;

    public final TextView tvHealthWeightDescription;

    public ItemHealthDescriptionBinding(LinearLayout root, ImageView ivHealthWeightDetailsIcon,
            TextView tvHealthWeightDetailsTitle, TextView tvHealthWeightDetailsValue,
            ImageView ivHealthWeightDetailsOpenView, View layoutWeightDescription, TextView tvHealthWeightDescription) {
        this.root = root;
        this.ivHealthWeightDetailsIcon = ivHealthWeightDetailsIcon;
        this.tvHealthWeightDetailsTitle = tvHealthWeightDetailsTitle;
        this.tvHealthWeightDetailsValue = tvHealthWeightDetailsValue;
        this.ivHealthWeightDetailsOpenView = ivHealthWeightDetailsOpenView;
        this.layoutWeightDescription = layoutWeightDescription;
        this.tvHealthWeightDescription = tvHealthWeightDescription;
    }

    public static ItemHealthDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching. addView then attaches only when
        // asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_health_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a LinearLayout or the cast throws ClassCastException; child ids missing
        // from the layout leave their fields null.
        return new ItemHealthDescriptionBinding((LinearLayout) root,
                root.findViewById(R.id.iv_health_weight_details_icon),
                root.findViewById(R.id.tv_health_weight_details_title),
                root.findViewById(R.id.tv_health_weight_details_value),
                root.findViewById(R.id.iv_health_weight_details_open_view),
                root.findViewById(R.id.layout_weight_description),
                root.findViewById(R.id.tv_health_weight_description));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
