package app.rowclick

import android.view.View
import training.adapters.ExerciseListAdapter

/**
 * Taps on a circuit card; caseIndex 2 selects the card's exercise. The exercise is read from the
 * adapter's list at tap time, at the adapter position captured when the row was bound.
 */
class RowClickListener(
    private val adapter: ExerciseListAdapter,
    private val position: Int,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            2 -> adapter.actions.onExerciseSelected(adapter.listWorkout[position - 1])
        }
    }
}
