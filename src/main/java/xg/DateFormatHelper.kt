package xg

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the backend sends them ("yyyy-MM-dd'T'HH:mm:ss'Z'", in UTC), turned into what the screens show.
 */
object DateFormatHelper {
    const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /** Reads [date] written with [pattern] as a UTC time. */
    fun parse(date: String, pattern: String): Date =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)!!

    /** [date], a UTC time written with [fromPattern], rewritten with [toPattern] in the device's zone. */
    fun convertFormat(date: String, fromPattern: String, toPattern: String): String =
        SimpleDateFormat(toPattern, Locale.US).format(parse(date, fromPattern))

    /** The hour and minute of a server [date] in [zoneIana], two digits each, put into [format] ("%s:%s"). */
    fun formatHour(date: String, format: String, zoneIana: String): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(zoneIana))
        calendar.time = parse(date, SERVER_PATTERN)
        return String.format(
            format,
            "%02d".format(calendar.get(Calendar.HOUR_OF_DAY)),
            "%02d".format(calendar.get(Calendar.MINUTE))
        )
    }

    /** A server [date] as a calendar in the device's zone. */
    fun toCalendar(date: String): Calendar =
        Calendar.getInstance().apply { time = parse(date, SERVER_PATTERN) }
}

/** Whether [date] ("yyyy-MM-dd") is today's date on the device. */
fun isToday(date: String): Boolean =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()) == date

/** Whether [date], a UTC time written with [pattern], falls in the current year in [zoneIana]. */
fun isCurrentYear(date: String, pattern: String, zoneIana: String): Boolean {
    val zone = TimeZone.getTimeZone(zoneIana)
    val then = Calendar.getInstance(zone).apply { time = DateFormatHelper.parse(date, pattern) }
    return then.get(Calendar.YEAR) == Calendar.getInstance(zone).get(Calendar.YEAR)
}
