package app.unitclick

import android.view.View
import training.adapters.ExerciseListAdapter

/**
 * Taps on a single exercise's row; caseIndex 5 selects the row's exercise. The exercise is read
 * from the adapter's list at tap time, at the adapter position captured when the row was bound.
 */
class UnitRowClickListener(
    private val adapter: ExerciseListAdapter,
    private val position: Int,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            5 -> adapter.actions.onExerciseSelected(adapter.listWorkout[position - 1])
        }
    }
}
