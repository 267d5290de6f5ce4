/*
 * Binds the main settings screen, a ScrollView holding a toolbar, an app version label and a
 * column of setting buttons. The static inflate creates the layout without a parent. The private
 * constructor then resolves every child once by ID into public final fields, so screen code reads
 * views from fields instead of searching the tree again. getRoot returns the ScrollView for the
 * fragment to display.
 */
package hi;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;
import com.zalnerix.common.ui.ToolbarComponent;

public final class FragmentMainSettingsBinding implements ViewBinding {
    public final ScrollView root;
    public final ToolbarComponent toolbarComponent;
    public final TextView tvSettingsAppVersion;
    public final Button btnSettingsDeleteAccount;
    public final Button btnSettingsPrivacyPolicy;
    public final Button btnSettingsTermsOfUse;
    public final Button btnSettingsDataDownload;
    public final Button btnSettingsNotificationNotice;
    public final Button btnSettingsAccessInformation;
    public final Button btnSettingsPersonalInformation;
    public final Button btnSettingsChangeLanguage;
    public final Button btnSettingsAssistantConfig;
    public final Button btnSettingsFrecuentQuestions;
    public final Button btnSettingsSignOff;
    public final Button btnSettingsBasculeConfig;
    public final Button btnSettingsUnlinkGoogleFit;

    /**
     * This constructor is private, so inflate is the only way to build a binding. Each
     * findViewById searches only below this root and yields null for an ID the layout lacks.
     */
    private FragmentMainSettingsBinding(ScrollView root) {
        this.root = root;
        toolbarComponent = root.findViewById(R.id.toolbar_component);
        tvSettingsAppVersion = root.findViewById(R.id.tv_settings_app_version);
        btnSettingsDeleteAccount = root.findViewById(R.id.btn_settings_delete_account);
        btnSettingsPrivacyPolicy = root.findViewById(R.id.btn_settings_privacy_policy);
        btnSettingsTermsOfUse = root.findViewById(R.id.btn_settings_terms_of_use);
        btnSettingsDataDownload = root.findViewById(R.id.btn_settings_data_download);
        btnSettingsNotificationNotice = root.findViewById(R.id.btn_settings_notification_notice);
        btnSettingsAccessInformation = root.findViewById(R.id.btn_settings_access_information);
        btnSettingsPersonalInformation = root.findViewById(R.id.btn_settings_personal_information);
        btnSettingsChangeLanguage = root.findViewById(R.id.btn_settings_change_language);
        btnSettingsAssistantConfig = root.findViewById(R.id.btn_settings_assistant_config);
        btnSettingsFrecuentQuestions = root.findViewById(R.id.btn_settings_frecuent_questions);
        btnSettingsSignOff = root.findViewById(R.id.btn_settings_sign_off);
        btnSettingsBasculeConfig = root.findViewById(R.id.btn_settings_bascule_config);
        btnSettingsUnlinkGoogleFit = root.findViewById(R.id.btn_settings_unlink_google_fit);
    }

    /**
     * With a null parent, the root's XML layout params are not resolved against any container, and
     * the caller attaches the returned root. The cast fails if the layout's top view is not a
     * ScrollView.
     */
    public static FragmentMainSettingsBinding inflate(LayoutInflater inflater) {
        return new FragmentMainSettingsBinding(
                (ScrollView) inflater.inflate(R.layout.fragment_main_settings, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
