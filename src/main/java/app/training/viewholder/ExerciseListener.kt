package app.training.viewholder

/** The screen that can start the workout shown in the exercise list. */
interface ExerciseListener {
    fun onStartWorkout()
}
