/*
 * Forwards a row tap to the adapter's actions. Only cases 2 and 5 react, and they select the
 * workout entry one index before the given position.
 */
package app.rowclick

import android.view.View
import training.adapters.ExerciseListAdapter

class RowClickListener(
    private val adapter: ExerciseListAdapter,
    private val position: Int,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            2, 5 -> adapter.actions.onExerciseSelected(adapter.listWorkout[position - 1])
        }
    }
}
