/*
 * Builds the list used to edit one exercise's series: a header row at position 0, one row per
 * entry of memberWorkoutDetails, an add-serie button, and an observations row at the end. The add
 * button is left out when EditSerieUtils.isSerieless reports true. getItemCount and
 * getItemViewType work out every position from that serieless flag and the series count, and
 * onBindViewHolder maps each serie row back to memberWorkoutDetails by position minus one.
 * editable and readOnly decide tints, listeners and visibility on each row, and user input goes to
 * the shared EditSerieActions. The header and observations holders are also kept in public fields
 * once created.
 */
package training.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ExerciseDetailsClickListener
import app.databinding.ItemTrainingAddButtonBinding
import app.elementbinding.ItemviewEditSerieBinding
import app.emptyclick.EmptyClickListener
import app.historyclick.SerieNotEditableClickListener
import app.historyclick.HistoryClickListener
import app.training.utils.EditSerieUtils
import app.serie.viewholder.AddSerieViewHolder
import app.serie.viewholder.ExerciseHeaderViewHolder
import app.serie.viewholder.ObservationsTabListener
import app.serie.viewholder.ObservationsTextWatcher
import app.serie.viewholder.ObservationsViewHolder
import app.serie.viewholder.SerieClickListener
import app.serie.viewholder.SerieViewHolder
import app.serieadd.EditSerieAddClickListener
import app.seriebinding.ItemTrainingSerieHeaderBinding
import app.seriebinding.ItemObservationsBinding
import app.training.actions.EditSerieActions
import app.weight.TextStyleHelper
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.common.entities.api.training.workout.Execution

/**
 * editable chooses between the active corporate tint and the gray not-editable styling and
 * listeners, while readOnly is handed to each holder and hides input controls; series and
 * executions are only passed through to the header bind.
 */
class EditSerieAdapter(
    private val editable: Boolean,
    private val title: String,
    private val exercise: Exercise,
    private val executions: Array<Execution>,
    private val series: Array<HistoricalSession>,
    private val editSerieData: EditSerieData?,
    private val actions: EditSerieActions,
    private val regionalConfig: RegionalConfigurationDataSettings,
    private val timeZoneData: TimeZoneData,
    private val childFragmentManager: FragmentManager,
    private val showHistory: Boolean,
    private val readOnly: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set the first time a header holder is created, and returned again by later header creations
     * while it stays set.
     */
    var exerciseHeaderHolder: ExerciseHeaderViewHolder? = null
    /**
     * Replaced by the newest observations holder each time one is created.
     */
    var observationsHolder: ObservationsViewHolder? = null

    override fun getItemCount(): Int {
        // Counts the header, then the add button unless the exercise is serieless, then each serie
        // plus the observations row. With three series, a normal exercise gives 1 + 1 + 4 = 6 and
        // a serieless one gives 1 + 0 + 4 = 5. When editSerieData is null, the fallback keeps the
        // total at 2 either way, which means only the header and observations rows.
        var itemCount = 1
        itemCount += if (EditSerieUtils.isSerieless(exercise)) {
            0
        } else {
            1
        }
        itemCount += (editSerieData?.memberWorkoutDetails?.size?.plus(1)) ?: if (EditSerieUtils.isSerieless(exercise)) 1 else 0

        return itemCount
    }

    // 1: workout detail, 2: observations, 3: add serie button, 4: serie
    override fun getItemViewType(position: Int): Int {
        // The checks run in order, so position 0 is always the header and the last position is
        // always observations. For a normal exercise with two series (itemCount 5), positions 1–2
        // are series, 3 is the add button and 4 is observations. The serieless case passes -1,
        // which no position matches, so type 3 never occurs there.
        return when (position) {
            0 -> 1 // zero position workout detail
            itemCount - 1 -> 2 // latest position observation
            (if (EditSerieUtils.isSerieless(exercise)) -1 else itemCount - 2) -> 3
            else -> 4
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        return when (type) {
            1 -> {
                // Reuses the cached header holder when there is one, so no second header is
                // inflated while the field is set.
                exerciseHeaderHolder
                    ?: run {
                        ExerciseHeaderViewHolder(ItemTrainingSerieHeaderBinding.inflate(inflater, parent), readOnly, false).also {
                            this.exerciseHeaderHolder = it
                        }
                    }
            }
            2 -> {
                // Each new observations holder starts from the stored observation of
                // editSerieData, or null when there is no data.
                ObservationsViewHolder(editSerieData?.observation, ItemObservationsBinding.inflate(inflater, parent), readOnly).also {
                    this.observationsHolder = it
                }
            }
            3 -> {
                AddSerieViewHolder(editSerieData, ItemTrainingAddButtonBinding.inflate(inflater, parent), readOnly)
            }
            else -> {
                // Serie rows are inflated with attachToParent false, as RecyclerView adds the view
                // itself.
                val view: View =
                    inflater.inflate(R.layout.itemview_edit_serie, parent, false)
                SerieViewHolder(ItemviewEditSerieBinding.bind(view), childFragmentManager, readOnly)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExerciseHeaderViewHolder -> {
                // The header is bound only when editSerieData is present, and it reads the date of
                // the first serie, so memberWorkoutDetails must hold at least one entry at this
                // point.
                editSerieData?.let {
                    holder.bind(
                        title,
                        exercise,
                        actions,
                        showHistory,
                        it.memberWorkoutDetails[0].datePerformed,
                        timeZoneData,
                        regionalConfig,
                        series,
                        executions
                    )
                    // The history button shows only when history is not already being shown and
                    // the workout type id is between 5 and 7. INVISIBLE keeps its space in the
                    // layout, unlike GONE.
                    if (!showHistory) {
                        if (exercise.idTypeWorkout in 5..7) {
                            holder.binding.historyButton.visibility = View.VISIBLE
                            holder.binding.historyButton.setOnClickListener(HistoryClickListener(actions, 9))
                        } else {
                            holder.binding.historyButton.visibility = View.INVISIBLE
                        }
                    } else {
                        holder.binding.historyButton.visibility = View.INVISIBLE
                    }
                    // With no executions, the executions button keeps whatever state it was
                    // inflated with.
                    if (executions.isNotEmpty()) {
                        // An editable list gets the corporate tint and a listener that opens
                        // executions through the child fragment manager. Otherwise the button is
                        // grayed and its click is reported to actions as not editable.
                        if (editable) {
                            holder.binding.executionsButton.imageTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.corporate_color
                                )
                            )
                            holder.binding.executionsButton.setOnClickListener(
                                EditSerieAddClickListener(holder, childFragmentManager, executions, actions, 1)
                            )
                        } else {
                            holder.binding.executionsButton.imageTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.gray_edit_parameters_active
                                )
                            )
                            holder.binding.executionsButton.setOnClickListener(
                                SerieNotEditableClickListener(actions, 12)
                            )
                        }
                        // readOnly hides the button whatever editable says.
                        holder.binding.executionsButton.visibility = if (holder.readOnly) View.GONE else View.VISIBLE
                    }
                }

            }
            is ObservationsViewHolder -> {
                holder.bind(exercise)
                // Shows a placeholder string when the exercise has no observations or an empty
                // one.
                holder.binding.observationsText.text = if (exercise.observations.isNullOrEmpty()) {
                    holder.itemView.context.getString(R.string.txt_not_observations_exercise)
                } else {
                    exercise.observations ?: ""
                }

                holder.binding.apply {
                    // Clearing before adding keeps a single tab listener per holder across
                    // repeated binds.
                    tabLayoutTabsFragment.clearOnTabSelectedListeners()
                    tabLayoutTabsFragment.addOnTabSelectedListener(ObservationsTabListener(holder))
                }

                // The watcher is made once per holder and stored on it, so a later bind can remove
                // that same instance. Removing before adding stops duplicate callbacks to actions.
                val textWatcher = holder.textWatcher ?: ObservationsTextWatcher(holder, actions).also { holder.textWatcher = it }
                if (holder.readOnly.not()) {
                    holder.binding.clearButton.visibility = View.GONE
                    holder.binding.clearButton.setOnClickListener(null)
                    holder.binding.observationsInput.removeTextChangedListener(textWatcher)
                    holder.binding.observationsInput.addTextChangedListener(textWatcher)
                } else {
                    holder.binding.clearButton.visibility = View.VISIBLE
                    holder.binding.clearButton.setOnClickListener(EmptyClickListener.INSTANCE)
                    holder.binding.observationsInput.removeTextChangedListener(textWatcher)

                    holder.binding.hintLabel.visibility = View.GONE
                    holder.binding.observationsInput.hint = ""
                }
            }
            is AddSerieViewHolder -> {
                TextStyleHelper.applyBold(holder.itemView, R.string.btn_txt_add_series, holder.binding.label)
                // Same tint rule as the executions button: corporate plus an add listener when
                // editable, gray plus a not-editable notice otherwise.
                if (editable) {
                    holder.binding.fab.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.corporate_color
                            )
                        )
                    holder.binding.fab.setOnClickListener(
                        ExerciseDetailsClickListener(holder, actions, 17)
                    )
                } else {
                    holder.binding.fab.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.gray_edit_parameters_active
                            )
                        )
                    holder.binding.fab.setOnClickListener(
                        SerieNotEditableClickListener(actions, 12)
                    )
                }
                holder.binding.label.visibility =
                    if (holder.readOnly) View.GONE else View.VISIBLE
                holder.binding.fab.visibility =
                    if (holder.readOnly) View.GONE else View.VISIBLE
                // readOnly hides the whole button row, not just its label and fab.
                holder.itemView.visibility = if (holder.readOnly) View.GONE else View.VISIBLE
            }
            is SerieViewHolder -> {
                editSerieData?.let {
                    val idTypeWorkout: Int = exercise.idTypeWorkout
                    // Serie rows start at position 1, after the header, so position 3 reads the
                    // third entry of memberWorkoutDetails.
                    val editSerie: EditSerie = it.memberWorkoutDetails[position - 1]
                    // For a normal exercise, itemCount - 3 equals the number of series: five items
                    // gives two series. The serieless value -2 is always below the threshold
                    // checked next, so the container never shows for serieless exercises.
                    val serieCount: Int = if (EditSerieUtils.isSerieless(exercise)) {
                        -2
                    } else {
                        itemCount - 3
                    }
                    holder.bindPosition(idTypeWorkout, position)

                    // The container appears only for workout types 5–7, outside readOnly, and with
                    // at least two series. Its color and click handling then follow editable.
                    if (idTypeWorkout in 5..7 && holder.readOnly.not()) {
                        holder.binding.apply {
                            if (serieCount < 2) {
                                container.visibility = View.GONE
                            } else {
                                container.visibility = View.VISIBLE
                                val color: Int = if (editable) {
                                    ContextCompat.getColor(
                                        frame.context,
                                        R.color.corporate_color
                                    )
                                } else {
                                    ContextCompat.getColor(
                                        frame.context,
                                        R.color.gray_edit_parameters_active
                                    )
                                }
                                icon.imageTintList =
                                    ColorStateList.valueOf(color)
                                    label.setTextColor(color)
                                container.setOnClickListener(
                                    SerieClickListener(editable, actions, editSerie)
                                )
                            }
                        }
                    } else {
                        holder.binding.container.visibility = View.GONE
                    }

                    // The full serie bind runs after the container setup on every path.
                    holder.bind(
                        idTypeWorkout,
                        editSerie,
                        editable,
                        regionalConfig,
                        timeZoneData,
                        actions
                    )
                }
            }
        }
    }

}
