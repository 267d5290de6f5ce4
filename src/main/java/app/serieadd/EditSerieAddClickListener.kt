/*
 * Handles clicks on the exercise header. In case 1 it opens an execution picker; the picked
 * execution is first shown in the header holder, which marks it changed, and then reported to the
 * actions. Other case values do nothing.
 */
package app.serieadd

import android.view.View
import androidx.fragment.app.FragmentManager
import app.serie.viewholder.ExerciseHeaderViewHolder
import app.training.actions.EditSerieActions
import com.zalnerix.common.entities.api.training.workout.Execution

class EditSerieAddClickListener(
    private val holder: ExerciseHeaderViewHolder,
    private val fragmentManager: FragmentManager,
    private val executions: Array<Execution>,
    private val actions: EditSerieActions,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            // The dialog gets its executions and callback as properties before show is called.
            1 -> ExecutionPickerDialog().apply {
                executions = this@EditSerieAddClickListener.executions
                onExecutionPicked = { execution ->
                    holder.showExecution(execution)
                    actions.onExecutionSelected(execution)
                }
            }.show(fragmentManager, ExecutionPickerDialog.TAG)
        }
    }
}
