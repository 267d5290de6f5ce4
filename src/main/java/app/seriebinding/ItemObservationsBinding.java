/*
 * Provides view binding for the observations row. inflate creates item_training_observations
 * without attaching it, and the private constructor looks up every child by id once. Holders then
 * use these fields instead of searching on each bind.
 */
package app.seriebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.proyecto.egofit.R;

public final class ItemObservationsBinding implements ViewBinding {
    public final LinearLayout root;

    public final TabLayout tabLayoutTabsFragment;

    public final TextView observationsText;

    public final LinearLayout layoutObservationsInput;

    public final TextView hintLabel;

    public final EditText observationsInput;

    public final TextView clearButton;

    /**
     * The root must be a LinearLayout. A missing id leaves its field null instead of failing here.
     */
    private ItemObservationsBinding(LinearLayout root) {
        this.root = root;
        this.tabLayoutTabsFragment = root.findViewById(R.id.tab_layout_tabs_fragment);
        this.observationsText = root.findViewById(R.id.observations_text);
        this.layoutObservationsInput = root.findViewById(R.id.layout_observations_input);
        this.hintLabel = root.findViewById(R.id.hint_label);
        this.observationsInput = root.findViewById(R.id.observations_input);
        this.clearButton = root.findViewById(R.id.clear_button);
    }

    public static ItemObservationsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemObservationsBinding(
                (LinearLayout) inflater.inflate(R.layout.item_training_observations, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
