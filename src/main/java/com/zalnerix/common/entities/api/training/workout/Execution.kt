package com.zalnerix.common.entities.api.training.workout

/**
 * A way an exercise can be executed (its name and the colour that marks it).
 */
data class Execution(
    val idExecution: Int,
    val execution: String,
    val colorExecution: String
)
