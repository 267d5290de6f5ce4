/*
 * Shows a dialog that lists executions by name. Tapping an item passes the matching entry to
 * onExecutionPicked, and the list dialog then dismisses.
 */
package app.serieadd

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.training.workout.Execution

class ExecutionPickerDialog : DialogFragment() {
    /**
     * Must be set before show; the dialog's item index maps directly into this array.
     */
    var executions: Array<Execution> = emptyArray()
    var onExecutionPicked: ((Execution) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.txt_choose_execution)
            .setItems(executions.map { it.execution }.toTypedArray()) { _, which ->
                onExecutionPicked?.invoke(executions[which])
            }
            .create()

    companion object {
        const val TAG = "ExecutionPickerDialog"
    }
}
