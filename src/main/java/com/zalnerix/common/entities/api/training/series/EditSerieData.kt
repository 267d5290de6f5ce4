/*
 * Batch of edited series with an optional observation.
 */
package com.zalnerix.common.entities.api.training.series

data class EditSerieData(
    val memberWorkoutDetails: List<EditSerie>,
    val observation: String?
)
