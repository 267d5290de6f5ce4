/*
 * Click listener that passes one fixed exercise, its count and its editable flag to
 * ExerciseActions.onExerciseOptions on every tap; the clicked view itself is ignored.
 */
package app.training.viewholder

import android.view.View
import app.training.actions.ExerciseActions
import com.zalnerix.common.entities.api.training.Exercise

class ExerciseOptionsClickListener(
    private val actions: ExerciseActions,
    private val exercise: Exercise,
    private val count: Int,
    private val editable: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        actions.onExerciseOptions(exercise, count, editable)
    }
}
