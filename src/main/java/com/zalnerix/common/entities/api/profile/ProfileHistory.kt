/*
 * Profile history grouping workouts, sessions and exercises; each list defaults to empty, so
 * missing parts stay non-null.
 */
package com.zalnerix.common.entities.api.profile

import com.zalnerix.common.entities.api.training.Exercise
import fn.SessionItem

data class ProfileHistory(
    val workouts: List<HistoryWorkout> = emptyList(),
    val sessions: List<SessionItem> = emptyList(),
    val exercises: List<Exercise> = emptyList()
)

data class HistoryWorkout(val id: Long, val name: String, val date: String)
