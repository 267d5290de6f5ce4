/*
 * Provides view binding for a single exercise item: colour bar, status icon, preview image,
 * execution, name and description. It also holds three nested groups, for the details button, the
 * card container and the options control. It binds only an existing view, which
 * ExerciseCardBinding supplies from its nested item. Each nested class wraps a sub-layout found by
 * id and exposes its own getRoot.
 */
package app.training.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.proyecto.egofit.R;

public final class ItemUnitExerciseBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * The same object as root, exposed under a second name.
     */
    public final FrameLayout frame;

    public final View colorBar;

    public final ImageView statusIcon;

    public final ImageView imagePreviewExercise;

    public final TextView tvExecution;

    public final TextView tvExerciseName;

    public final TextView tvDescription;

    public final ButtonsLayout buttonsLayout;

    public final CardLayout cardLayout;

    public final Options options;

    private ItemUnitExerciseBinding(FrameLayout root) {
        this.root = root;
        this.frame = root;
        this.colorBar = root.findViewById(R.id.color_bar);
        this.statusIcon = root.findViewById(R.id.status_icon);
        this.imagePreviewExercise = root.findViewById(R.id.image_preview_exercise);
        this.tvExecution = root.findViewById(R.id.tv_execution);
        this.tvExerciseName = root.findViewById(R.id.tv_exercise_name);
        this.tvDescription = root.findViewById(R.id.tv_description);
        // The found views go straight into the nested constructors, so these ids must resolve to a
        // LinearLayout, a FrameLayout and a FrameLayout in that order. A missing id fails inside
        // the nested constructor.
        this.buttonsLayout = new ButtonsLayout(root.findViewById(R.id.buttons_layout));
        this.cardLayout = new CardLayout(root.findViewById(R.id.card_layout));
        this.options = new Options(root.findViewById(R.id.options));
    }

    public static ItemUnitExerciseBinding bind(View view) {
        return new ItemUnitExerciseBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Details button group: a card that wraps the details text.
     */
    public static final class ButtonsLayout implements ViewBinding {
        public final LinearLayout root;

        public final MaterialCardView cardDetails;

        public final TextView tvDetails;

        ButtonsLayout(LinearLayout root) {
            this.root = root;
            this.cardDetails = root.findViewById(R.id.card_details);
            this.tvDetails = root.findViewById(R.id.tv_details);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Card container group; its package-private constructor means only the outer binding creates
     * it.
     */
    public static final class CardLayout implements ViewBinding {
        public final FrameLayout root;

        public final MaterialCardView cardContainer;

        CardLayout(FrameLayout root) {
            this.root = root;
            this.cardContainer = root.findViewById(R.id.card_container);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Options group: a card and its icon.
     */
    public static final class Options implements ViewBinding {
        public final FrameLayout root;

        public final MaterialCardView card;

        public final ImageView icon;

        Options(FrameLayout root) {
            this.root = root;
            this.card = root.findViewById(R.id.card);
            this.icon = root.findViewById(R.id.icon);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
