/*
 * View binding for the data-download settings screen. inflate builds the layout with no parent,
 * and the private constructor looks up the toolbar, title, message text and send button under the
 * LinearLayout root.
 */
package downloadbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;
import com.zalnerix.common.ui.ToolbarComponent;

public final class FragmentDataDownloadSettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarComponent toolbarComponent;
    public final TextView tvSettingsDataDonwloadTitle;
    public final TextView tvSettingsDataDownloadGenericTextMessage;
    public final Button btnSettingsDataDownloadSend;

    /**
     * Lookups run once, at construction; a missing id leaves its field null.
     */
    private FragmentDataDownloadSettingsBinding(LinearLayout root) {
        this.root = root;
        toolbarComponent = root.findViewById(R.id.toolbar_component);
        tvSettingsDataDonwloadTitle = root.findViewById(R.id.tv_settings_data_donwload_title);
        tvSettingsDataDownloadGenericTextMessage =
                root.findViewById(R.id.tv_settings_data_download_generic_text_message);
        btnSettingsDataDownloadSend = root.findViewById(R.id.btn_settings_data_download_send);
    }

    public static FragmentDataDownloadSettingsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped. A root that isn't a
        // LinearLayout makes the cast throw.
        return new FragmentDataDownloadSettingsBinding(
                (LinearLayout) inflater.inflate(R.layout.fragment_data_download_settings, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
