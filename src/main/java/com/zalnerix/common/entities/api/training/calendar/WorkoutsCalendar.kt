/*
 * Groups a calendar's bookings, dated entries and workout sessions into one value whose ArrayLists
 * stay mutable after construction.
 */
package com.zalnerix.common.entities.api.training.calendar

import com.zalnerix.common.entities.api.training.workout.WorkoutSession

data class WorkoutsCalendar(
    val bookings: ArrayList<Any>,
    val datesWithInformation: ArrayList<String>,
    val workouts: ArrayList<WorkoutSession>
)
