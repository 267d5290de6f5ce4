/*
 * Execution option: an id, a label and its color string.
 */
package com.zalnerix.common.entities.api.training.workout

data class Execution(
    val idExecution: Int,
    val execution: String,
    val colorExecution: String
)
