package com.zalnerix.common.entities.api

/**
 * The member's time zone as an IANA id (for example "Europe/Madrid"). Dates from the backend are
 * UTC and are shown in this zone.
 */
data class TimeZoneData(
    val zoneIana: String
)
