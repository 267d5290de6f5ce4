/*
 * Callbacks the series screen receives from its rows: history, execution choice, adding, editing
 * and removing series, observation edits, and rejected edits.
 */
package app.training.actions

import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.workout.Execution

interface EditSerieActions {
    fun onShowHistory()

    fun onExecutionSelected(execution: Execution)

    fun onNotEditable()

    fun onAddSerie(lastSerie: EditSerie?)

    fun onEditSerie(editSerie: EditSerie)

    fun onRemoveSerie(editSerie: EditSerie)

    fun onObservationsChanged(observation: String)
}
