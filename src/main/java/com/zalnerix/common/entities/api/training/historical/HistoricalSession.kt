/*
 * Past session: an optional performed date and the series recorded then.
 */
package com.zalnerix.common.entities.api.training.historical

import com.zalnerix.common.entities.api.training.series.EditSerie

data class HistoricalSession(
    val datePerformed: String?,
    val series: List<EditSerie>
)
