package app.training.actions

import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.workout.Execution

/** What the member can do on an exercise's series screen. */
interface EditSerieActions {
    /** The header's history button. */
    fun onShowHistory()

    /** A new execution chosen for the exercise. */
    fun onExecutionSelected(execution: Execution)

    /** Any change tried on an exercise that can't be edited. */
    fun onNotEditable()

    /** The add-serie button; the new serie starts from the last one recorded, if any. */
    fun onAddSerie(lastSerie: EditSerie?)

    /** A tap on a serie's values. */
    fun onEditSerie(editSerie: EditSerie)

    /** A serie's delete button. */
    fun onRemoveSerie(editSerie: EditSerie)

    /** The member's observation as it is typed. */
    fun onObservationsChanged(observation: String)
}
