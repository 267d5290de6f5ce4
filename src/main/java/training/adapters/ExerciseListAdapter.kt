/*
 * Shows a workout's exercises between a header row at position 0 and an add button at the last
 * position, so exercise i sits at adapter position i + 1. Exercises flagged isCircuit use a card
 * holder, which also gets a row type saying where the exercise falls in a run of circuit exercises
 * sharing idCircuit; all other exercises use a plain holder. Both exercise holders set a status
 * icon and an options button. The button's tint and listener follow editable, canEdit and
 * readOnly, and clicks go to the shared ExerciseActions. removeExercise and updateExercise change
 * listWorkout in place and notify the affected positions, found through indexOfExercise.
 */
package training.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.actionclick.ExerciseActionsClickListener
import app.databinding.ItemTrainingAddButtonBinding
import app.training.databinding.ExerciseCardBinding
import app.databinding.ItemExerciseHeaderBinding
import app.rowclick.RowClickListener
import app.training.actions.ExerciseActions
import app.training.viewholder.AddButtonViewHolder
import app.training.viewholder.ExerciseCardViewHolder
import app.training.viewholder.ExerciseOptionsClickListener
import app.training.viewholder.ExerciseListener
import app.training.viewholder.ExerciseViewHolder
import app.training.viewholder.NotEditableClickListener
import app.training.viewholder.WorkoutHeaderViewHolder
import app.training.databinding.ItemUnitExerciseBinding
import app.weight.TextStyleHelper
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise

/**
 * listWorkout is public and mutable and is read directly at bind time, so any outside change to it
 * has to be followed by a matching notify call.
 */
class ExerciseListAdapter(
    private val editable: Boolean,
    private val listener: ExerciseListener?,
    val listWorkout: ArrayList<Exercise>,
    val actions: ExerciseActions,
    private val regionalConfig: RegionalConfigurationDataSettings?,
    private val canEdit: Boolean,
    private val readOnly: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The header and add button add two rows, so an empty list still shows both (itemCount 2).
        return listWorkout.size + 2
    }

    // 0: header, 1: exercise, 2: add button, 3: circuit exercise
    override fun getItemViewType(position: Int): Int {
        // Position 0 and the last position are tested before listWorkout is indexed, so position -
        // 1 is a valid index whenever isCircuit is read.
        return when {
            position == 0 -> 0
            position == itemCount - 1 -> 2
            listWorkout[position - 1].isCircuit -> 3
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (type) {
            0 -> {
                WorkoutHeaderViewHolder(ItemExerciseHeaderBinding.inflate(inflater, parent))
            }

            2 -> {
                // The add button holder gets readOnly, which the bind below uses to hide the whole
                // row.
                AddButtonViewHolder(ItemTrainingAddButtonBinding.inflate(inflater, parent), readOnly)
            }

            3 -> {
                ExerciseCardViewHolder(ExerciseCardBinding.inflate(inflater, parent), regionalConfig, readOnly)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_unit_training_exercise, parent, false)
                ExerciseViewHolder(ItemUnitExerciseBinding.bind(view), regionalConfig, readOnly)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WorkoutHeaderViewHolder) {
            holder.bind(listener, actions)
        } else if (holder is AddButtonViewHolder) {
            TextStyleHelper.applyBold(holder.itemView, R.string.txt_btn_add, holder.binding.label)
            // Editable lists get the corporate tint and an add action. Otherwise the fab is grayed
            // and its click is reported as not editable.
            if (editable) {
                holder.binding.fab.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.corporate_color
                        )
                    )
                holder.binding.fab.setOnClickListener(
                    ExerciseActionsClickListener(actions, 6)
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
                    NotEditableClickListener(actions, 0)
                )
            }
            holder.binding.label.visibility =
                if (holder.readOnly) View.GONE else View.VISIBLE
            holder.binding.fab.visibility =
                if (holder.readOnly) View.GONE else View.VISIBLE
            holder.itemView.visibility = if (holder.readOnly) View.GONE else View.VISIBLE
        } else if (holder is ExerciseCardViewHolder) {
            val exercise: Exercise = listWorkout[position - 1]
            // Equals listWorkout.size and is handed to the options listener.
            val count: Int = (itemCount - 2)

            // 1: single or first of its circuit, 2: followed by another exercise of the circuit, 3: last of the circuit
            val rowType = if (position - 2 >= 0 && listWorkout[position - 1].idCircuit == listWorkout[position - 2].idCircuit) {
                if (!listWorkout[position - 1].isCircuit || listWorkout[position - 2].isCircuit) {
                    // The position < listWorkout.size test makes sure index position exists before
                    // the next exercise is read.
                    if (position < listWorkout.size && listWorkout[position - 1].idCircuit == listWorkout[position].idCircuit && listWorkout[position].isCircuit) {
                        2
                    } else {
                        3
                    }
                } else {
                    1
                }
            } else {
                1
            }

            holder.bind(exercise, actions, rowType)

            val binding: ExerciseCardBinding = holder.binding
            // A completed exercise with a validation date gets the green check. An uncompleted one
            // with a cancellation date gets the red cross. Any other case, including completed
            // without a validation date, gets the plain round icon.
            binding.itemTrainingExercise.statusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    when {
                        exercise.isCompleted && exercise.dateValidation.isNullOrEmpty().not() -> {
                            R.drawable.ic_check_circle_green
                        }
                        exercise.isCompleted.not() && exercise.dateCancelation.isNullOrEmpty().not() -> {
                            R.drawable.ic_canceled_red
                        }
                        else -> R.drawable.ic_round
                    }
                )
            )

            val optionsButton = binding.itemTrainingExercise.options
            optionsButton.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_more_horz
                )
            )
            // The gray, not-editable path applies only when the list is not editable but canEdit
            // is true. Every other combination, including canEdit false, gets the corporate tint
            // and the full options listener.
            if (editable.not() && canEdit) {
                optionsButton.icon.imageTintList = ContextCompat.getColorStateList(binding.root.context,
                    R.color.gray_edit_parameters_active
                )
                // Outside readOnly, a grayed options button still takes clicks and reports them as
                // not editable. In readOnly mode it is disabled instead.
                if (holder.readOnly.not()) {
                    optionsButton.card.setOnClickListener(NotEditableClickListener(actions, 20))
                    holder.binding.itemTrainingExercise.options.root.isEnabled = true
                } else {
                    optionsButton.root.isEnabled = false
                }
            } else {
                optionsButton.icon.imageTintList = ContextCompat.getColorStateList(binding.root.context,
                    R.color.corporate_color
                )
                optionsButton.card.setOnClickListener(
                    ExerciseOptionsClickListener(
                        actions,
                        exercise,
                        count,
                        editable
                    )
                )
            }
            // The position is captured at bind time. removeExercise rebinds the rows after a
            // removal, so these captured positions and the circuit row types stay current.
            holder.itemView.setOnClickListener(RowClickListener(this, position, 2))
        } else {
            // The cast holds because the fallback branch of onCreateViewHolder builds an
            // ExerciseViewHolder for type 1.
            val exerciseHolder = holder as ExerciseViewHolder
            val exercise: Exercise = listWorkout[position - 1]
            val count: Int = (itemCount - 2)

            exerciseHolder.bind(exercise, actions)

            val binding: ItemUnitExerciseBinding = exerciseHolder.binding
            binding.statusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.frame.context,
                    when {
                        exercise.isCompleted && exercise.dateValidation.isNullOrEmpty().not() -> {
                            R.drawable.ic_check_circle_green
                        }
                        exercise.isCompleted.not() && exercise.dateCancelation.isNullOrEmpty().not() -> {
                            R.drawable.ic_canceled_red
                        }
                        else -> R.drawable.ic_round
                    }
                )
            )

            val optionsButton = binding.options
            optionsButton.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.frame.context,
                    R.drawable.ic_more_horz
                )
            )
            // Same options rule as the circuit card, but a not-editable click reports code 1
            // instead of 20.
            if (editable.not() && canEdit) {
                optionsButton.icon.imageTintList = ContextCompat.getColorStateList(binding.frame.context,
                    R.color.gray_edit_parameters_active
                )
                if (exerciseHolder.readOnly.not()) {
                    optionsButton.card.setOnClickListener(NotEditableClickListener(actions, 1))
                    exerciseHolder.binding.options.root.isEnabled = true
                } else {
                    optionsButton.root.isEnabled = false
                }
            } else {
                optionsButton.icon.imageTintList = ContextCompat.getColorStateList(binding.frame.context,
                    R.color.corporate_color
                )
                optionsButton.card.setOnClickListener(
                    ExerciseOptionsClickListener(
                        actions,
                        exercise,
                        count,
                        editable
                    )
                )
            }
            // Plain rows pass 5 where circuit cards pass 2, with the same position capture.
            exerciseHolder.itemView.setOnClickListener(RowClickListener(this, position, 5))
        }
    }

    fun removeExercise(exercise: Exercise) {
        // The index is taken before removal, because removing shifts every later entry down by
        // one.
        val exercisePosition: Int = indexOfExercise(exercise)

        listWorkout.remove(exercise)

        // If no exercise matched, nothing is notified.
        if (exercisePosition >= 0) {
            // Adds 1 because the header occupies position 0.
            notifyItemRemoved(exercisePosition + 1)
            // itemCount is already reduced here, so the range covers every remaining exercise plus
            // the add button. For example, removing one of three exercises leaves itemCount 4, and
            // positions 1–3 are rebound.
            notifyItemRangeChanged(1, itemCount - 1)
        }
    }

    fun updateExercise(exercise: Exercise) {
        val exerciseIndex: Int = indexOfExercise(exercise)
        if (exerciseIndex >= 0) {
            // Only the three status fields are copied onto the stored entry. The stored object and
            // its other fields stay as they were.
            listWorkout[exerciseIndex].isCompleted = exercise.isCompleted
            listWorkout[exerciseIndex].dateCancelation = exercise.dateCancelation
            listWorkout[exerciseIndex].dateValidation = exercise.dateValidation
            // Rebinding that single row refreshes its status icon.
            notifyItemChanged(exerciseIndex + 1)
        }
    }

    fun indexOfExercise(exercise: Exercise): Int {
        // A linear scan that returns the first index whose idExerciseDetail matches, or -1 when
        // none does.
        for (index: Int in listWorkout.indices) {
            if (listWorkout[index].idExerciseDetail == exercise.idExerciseDetail) {
                return index
            }
        }
        return -1
    }
}
