/*
 * Fills the exercise header above the series list: title, name, execution label with its colour
 * bar, description, date and optional history. bind refills everything from the exercise each
 * time, except the execution once the public showExecution has shown a picked one. That method
 * sets executionChanged, so later rebinds keep the pick. Dates go through
 * EditSerieUtils.formatDate with the member's time zone.
 */
package app.serie.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.utils.ColorParser
import app.seriebinding.ItemTrainingSerieHeaderBinding
import app.training.actions.EditSerieActions
import app.training.utils.EditSerieUtils
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution

class ExerciseHeaderViewHolder(
    val binding: ItemTrainingSerieHeaderBinding,
    val readOnly: Boolean,
    var executionChanged: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        title: String,
        exercise: Exercise,
        actions: EditSerieActions,
        showHistory: Boolean,
        datePerformed: String?,
        timeZoneData: TimeZoneData,
        regionalConfig: RegionalConfigurationDataSettings,
        series: Array<HistoricalSession>,
        executions: Array<Execution>
    ) {
        val context = itemView.context
        binding.tvHeaderTitle.text = title
        binding.tvHeaderExerciseName.text = exercise.exercise
        if (!executionChanged) {
            showExecution(exercise.execution, exercise.colorExecution)
        }
        binding.tvHeaderDescription.text =
            EditSerieUtils.describeExercise(context, exercise, regionalConfig)
        binding.tvHeaderDate.text = EditSerieUtils.formatDate(datePerformed, timeZoneData.zoneIana)
        // History shows only when it is requested and at least one past session exists; otherwise
        // the view is collapsed with GONE.
        if (showHistory && series.isNotEmpty()) {
            binding.tvHistory.visibility = View.VISIBLE
            // Builds one line per session: the formatted date, a colon, then that session's
            // series, each described and joined by commas.
            binding.tvHistory.text = series.joinToString("\n") { session ->
                EditSerieUtils.formatDate(session.datePerformed, timeZoneData.zoneIana) + ": " +
                    session.series.joinToString(", ") {
                        EditSerieUtils.describeSerie(context, it, regionalConfig)
                    }
            }
        } else {
            binding.tvHistory.visibility = View.GONE
        }
    }

    fun showExecution(execution: Execution) {
        executionChanged = true
        showExecution(execution.execution, execution.colorExecution)
    }

    private fun showExecution(name: String?, color: String) {
        binding.tvHeaderExecution.text = name
        // A colour string of length zero falls back to the gray_2 resource; otherwise the trimmed
        // value goes to ColorParser.
        binding.colorBar.setBackgroundColor(
            if (color.isNotEmpty()) ColorParser.parseColor(color.trim())
            else ContextCompat.getColor(itemView.context, R.color.gray_2)
        )
    }
}
