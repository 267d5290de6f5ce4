/*
 * Serializable workout session with a long id and an optional name.
 */
package com.zalnerix.common.entities.api.training.workout

import java.io.Serializable

data class WorkoutSession(val id: Long, val name: String?) : Serializable
