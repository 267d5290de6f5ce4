package com.zalnerix.common.entities.api.training.series

/**
 * The member's record of an exercise: its series and the member's own observation.
 */
data class EditSerieData(
    val memberWorkoutDetails: List<EditSerie>,
    val observation: String?
)
