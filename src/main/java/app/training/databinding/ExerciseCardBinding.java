/*
 * Provides view binding for an exercise card in a circuit: the root holds an inner exercise item
 * plus a circuit label and a divider.
 */
package app.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.egofit.R;

public final class ExerciseCardBinding implements ViewBinding {
    public final LinearLayout root;

    public final ItemUnitExerciseBinding itemTrainingExercise;

    public final TextView tvCircuitLabel;

    public final View viewCircuitDivider;

    private ExerciseCardBinding(LinearLayout root) {
        this.root = root;
        // The nested item is bound through ItemUnitExerciseBinding, so this id must resolve to a
        // FrameLayout or the cast there throws.
        this.itemTrainingExercise = ItemUnitExerciseBinding.bind(root.findViewById(R.id.item_training_exercise));
        this.tvCircuitLabel = root.findViewById(R.id.tv_circuit_label);
        this.viewCircuitDivider = root.findViewById(R.id.view_circuit_divider);
    }

    public static ExerciseCardBinding bind(View view) {
        return new ExerciseCardBinding((LinearLayout) view);
    }

    /**
     * Inflates item_training_exercise_circuit without attaching it, then binds it.
     */
    public static ExerciseCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_training_exercise_circuit, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
