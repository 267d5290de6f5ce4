/*
 * Provides view binding for the series header row filled by ExerciseHeaderViewHolder. inflate
 * builds item_training_serie_header without attaching it, and the constructor looks up each child
 * by id once. The holder writes the title, execution, colour bar, description, date and history
 * through these fields.
 */
package app.seriebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ItemTrainingSerieHeaderBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView tvHeaderTitle;

    public final View colorBar;

    public final TextView tvHeaderExecution;

    public final TextView tvHeaderExerciseName;

    public final TextView tvHeaderDescription;

    public final TextView tvHeaderDate;

    public final TextView historyButton;

    public final ImageView executionsButton;

    public final TextView tvHistory;

    /**
     * The cast in inflate throws ClassCastException if the layout root isn't a LinearLayout;
     * unknown ids give null fields.
     */
    private ItemTrainingSerieHeaderBinding(LinearLayout root) {
        this.root = root;
        this.tvHeaderTitle = root.findViewById(R.id.tv_header_title);
        this.colorBar = root.findViewById(R.id.color_bar);
        this.tvHeaderExecution = root.findViewById(R.id.tv_header_execution);
        this.tvHeaderExerciseName = root.findViewById(R.id.tv_header_exercise_name);
        this.tvHeaderDescription = root.findViewById(R.id.tv_header_description);
        this.tvHeaderDate = root.findViewById(R.id.tv_header_date);
        this.historyButton = root.findViewById(R.id.history_button);
        this.executionsButton = root.findViewById(R.id.executions_button);
        this.tvHistory = root.findViewById(R.id.tv_history);
    }

    public static ItemTrainingSerieHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemTrainingSerieHeaderBinding(
                (LinearLayout) inflater.inflate(R.layout.item_training_serie_header, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
