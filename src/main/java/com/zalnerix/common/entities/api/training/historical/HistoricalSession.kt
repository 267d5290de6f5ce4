package com.zalnerix.common.entities.api.training.historical

import com.zalnerix.common.entities.api.training.series.EditSerie

/**
 * A past session of an exercise: when it was done (UTC, yyyy-MM-dd'T'HH:mm:ss'Z') and its series.
 */
data class HistoricalSession(
    val datePerformed: String?,
    val series: List<EditSerie>
)
