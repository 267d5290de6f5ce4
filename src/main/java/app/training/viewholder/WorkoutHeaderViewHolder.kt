/*
 * Binds the workout header row: the info button always calls ExerciseActions, and the start button
 * is shown and wired only when an ExerciseListener is given.
 */
package app.training.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemExerciseHeaderBinding
import app.training.actions.ExerciseActions

class WorkoutHeaderViewHolder(
    val binding: ItemExerciseHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(listener: ExerciseListener?, actions: ExerciseActions) {
        binding.btnWorkoutInfo.setOnClickListener { actions.onShowWorkoutInfo() }
        // Both branches set visibility and the click listener, because a recycled holder otherwise
        // keeps the button state from its previous bind.
        if (listener != null) {
            binding.btnStartWorkout.visibility = View.VISIBLE
            binding.btnStartWorkout.setOnClickListener { listener.onStartWorkout() }
        } else {
            binding.btnStartWorkout.visibility = View.GONE
            binding.btnStartWorkout.setOnClickListener(null)
        }
    }
}
