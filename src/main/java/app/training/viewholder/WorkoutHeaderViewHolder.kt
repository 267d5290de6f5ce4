package app.training.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemExerciseHeaderBinding
import app.training.actions.ExerciseActions

/**
 * Head of a workout's exercise list. The start button shows only when a screen can start the
 * workout (listener given).
 */
class WorkoutHeaderViewHolder(
    val binding: ItemExerciseHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: ExerciseListener?, actions: ExerciseActions) {
        binding.btnWorkoutInfo.setOnClickListener { actions.onShowWorkoutInfo() }
        if (listener != null) {
            binding.btnStartWorkout.visibility = View.VISIBLE
            binding.btnStartWorkout.setOnClickListener { listener.onStartWorkout() }
        } else {
            binding.btnStartWorkout.visibility = View.GONE
            binding.btnStartWorkout.setOnClickListener(null)
        }
    }
}
