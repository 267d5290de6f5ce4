/*
 * Callback that WorkoutHeaderViewHolder invokes when its start-workout button is clicked.
 */
package app.training.viewholder

interface ExerciseListener {
    fun onStartWorkout()
}
