/*
 * Gives typed access to the views of the data-access settings layout, whose root is a ScrollView
 * holding a toolbar, four text fields and a save button. inflate builds the layout and passes its
 * root to the private constructor. The constructor looks each child up by id once, so callers read
 * the public fields instead of searching the tree again. getRoot returns that same ScrollView for
 * whatever hosts the screen.
 */
package accessbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;
import com.zalnerix.common.ui.ToolbarComponent;

public final class FragmentDataAccessSettingsBinding implements ViewBinding {
    public final ScrollView root;
    public final ToolbarComponent toolbarComponent;
    public final EditText etSettingsDataAccessUsername;
    public final EditText etSettingsDataAccessCurrentPassword;
    public final EditText etSettingsDataAccessNewPassword;
    public final EditText etSettingsDataAccessRepeatNewPassword;
    public final Button btnSettingDataAccessSave;

    /**
     * Each lookup searches only the inflated tree. findViewById returns null for an id the layout
     * lacks, so a renamed id leaves its field null rather than failing here.
     */
    private FragmentDataAccessSettingsBinding(ScrollView root) {
        this.root = root;
        toolbarComponent = root.findViewById(R.id.toolbar_component);
        etSettingsDataAccessUsername = root.findViewById(R.id.et_settings_data_access_username);
        etSettingsDataAccessCurrentPassword = root.findViewById(R.id.et_settings_data_access_current_password);
        etSettingsDataAccessNewPassword = root.findViewById(R.id.et_settings_data_access_new_password);
        etSettingsDataAccessRepeatNewPassword = root.findViewById(R.id.et_settings_data_access_repeat_new_password);
        btnSettingDataAccessSave = root.findViewById(R.id.btn_setting_data_access_save);
    }

    /**
     * With a null parent and attachToRoot false, the root's layout_* attributes have no parent to
     * apply to, so the host decides the final size. The cast throws if the layout's root element
     * is not a ScrollView.
     */
    public static FragmentDataAccessSettingsBinding inflate(LayoutInflater inflater) {
        return new FragmentDataAccessSettingsBinding(
                (ScrollView) inflater.inflate(R.layout.fragment_data_access_settings, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
