/*
 * Holds a single time zone string in its zoneIana field.
 */
package com.zalnerix.common.entities.api

data class TimeZoneData(
    val zoneIana: String
)
