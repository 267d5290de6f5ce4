/*
 * Handles timestamp strings. parse reads any pattern as UTC in the US locale, and the other
 * helpers reformat the result, extract hour and minute in a zone, or compare day and year.
 */
package xg

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatHelper {
    const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    fun parse(date: String, pattern: String): Date =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)!!

    /**
     * The output formatter keeps the default time zone, so a UTC input is written in device time.
     */
    fun convertFormat(date: String, fromPattern: String, toPattern: String): String =
        SimpleDateFormat(toPattern, Locale.US).format(parse(date, fromPattern))

    /**
     * Fills the two string slots of format with the zero-padded hour and minute in zoneIana; for
     * 07:05 UTC, "%s:%s" and zone UTC give "07:05".
     */
    fun formatHour(date: String, format: String, zoneIana: String): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(zoneIana))
        calendar.time = parse(date, SERVER_PATTERN)
        return String.format(
            format,
            "%02d".format(calendar.get(Calendar.HOUR_OF_DAY)),
            "%02d".format(calendar.get(Calendar.MINUTE))
        )
    }

    fun toCalendar(date: String): Calendar =
        Calendar.getInstance().apply { time = parse(date, SERVER_PATTERN) }
}

/**
 * Compares the device-local yyyy-MM-dd date with the whole string, so a value that carries a time
 * never matches.
 */
fun isToday(date: String): Boolean =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()) == date

fun isCurrentYear(date: String, pattern: String, zoneIana: String): Boolean {
    val zone = TimeZone.getTimeZone(zoneIana)
    val then = Calendar.getInstance(zone).apply { time = DateFormatHelper.parse(date, pattern) }
    return then.get(Calendar.YEAR) == Calendar.getInstance(zone).get(Calendar.YEAR)
}
