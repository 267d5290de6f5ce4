/*
 * View binding for one diary section row: a title, a body holding text, and an action button,
 * which DiaryController.show fills. The constructor is private, so rows come only from inflate or
 * bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ItemDiarySectionBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView tvSectionTitle;

    public final LinearLayout sectionBody;

    public final TextView tvSectionText;

    public final Button btnSectionAction;

    private ItemDiarySectionBinding(LinearLayout root, TextView tvSectionTitle, LinearLayout sectionBody,
            TextView tvSectionText, Button btnSectionAction) {
        this.root = root;
        this.tvSectionTitle = tvSectionTitle;
        this.sectionBody = sectionBody;
        this.tvSectionText = tvSectionText;
        this.btnSectionAction = btnSectionAction;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemDiarySectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching applies the parent's layout params. The
        // view is added by hand only when attachToParent is true, and parent must then be
        // non-null.
        View view = inflater.inflate(R.layout.item_diary_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemDiarySectionBinding bind(View view) {
        // The layout's root must be a LinearLayout, or the cast throws ClassCastException.
        return new ItemDiarySectionBinding((LinearLayout) view,
                view.findViewById(R.id.tv_section_title),
                view.findViewById(R.id.section_body),
                view.findViewById(R.id.tv_section_text),
                view.findViewById(R.id.btn_section_action));
    }
}
