package com.zalnerix.common.entities.api.training.workout

import java.io.Serializable

/** One session of the member's calendar. Serializable so it can travel as a navigation argument. */
data class WorkoutSession(val id: Long, val name: String?) : Serializable
