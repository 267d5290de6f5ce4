/*
 * Inflates the notification notices settings layout, whose root must be a LinearLayout, and looks
 * up its toolbar and two switches once so callers can read them as fields.
 */
package rl;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;
import com.zalnerix.common.ui.ToolbarComponent;

public final class FragmentNotificationNoticesSettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarComponent toolbarComponent;
    public final SwitchCompat switchReceivePoll;
    public final SwitchCompat switchSettingsTermsConditionsPushEmail;

    private FragmentNotificationNoticesSettingsBinding(LinearLayout root) {
        this.root = root;
        // An id missing from the layout leaves its field null, because none of these lookups is
        // checked.
        toolbarComponent = root.findViewById(R.id.toolbar_component);
        switchReceivePoll = root.findViewById(R.id.switch_receive_poll);
        switchSettingsTermsConditionsPushEmail =
                root.findViewById(R.id.switch_settings_terms_conditions_push_email);
    }

    /**
     * Inflating with no parent means the root's own layout parameters are not resolved, and the
     * caller must attach the root to a container itself.
     */
    public static FragmentNotificationNoticesSettingsBinding inflate(LayoutInflater inflater) {
        return new FragmentNotificationNoticesSettingsBinding(
                (LinearLayout) inflater.inflate(R.layout.fragment_notification_notices_settings, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
