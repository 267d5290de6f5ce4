/*
 * Holds the root and both buttons of the workout header row. inflate builds the row against its
 * RecyclerView parent without attaching it, so the row takes the parent's layout params while the
 * adapter adds it later. The cast throws if the layout root is not a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ItemExerciseHeaderBinding implements ViewBinding {
    public final LinearLayout root;

    public final Button btnWorkoutInfo;

    public final Button btnStartWorkout;

    private ItemExerciseHeaderBinding(LinearLayout root) {
        this.root = root;
        this.btnWorkoutInfo = root.findViewById(R.id.btn_workout_info);
        this.btnStartWorkout = root.findViewById(R.id.btn_start_workout);
    }

    public static ItemExerciseHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemExerciseHeaderBinding(
                (LinearLayout) inflater.inflate(R.layout.item_training_workout_header, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
