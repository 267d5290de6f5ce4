/*
 * Formatting helpers shared by the series rows and the header. They build exercise and serie
 * summaries joined with " · ", give weights in the unit picked from the regional settings, and
 * show API timestamps in a given time zone. Apart from the constant formats and one shared click
 * listener, the object holds no state.
 */
package app.training.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.series.EditSerie
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object EditSerieUtils {
    private const val POUNDS_PER_KILOGRAM = 2.20462
    private const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * A single shared listener that only shows the selection-locked toast.
     */
    val selectionLockedClickListener = View.OnClickListener { view ->
        Toast.makeText(view.context, R.string.txt_selection_locked, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null serie count counts as zero.
     */
    fun isSerieless(exercise: Exercise): Boolean = (exercise.numberSerie ?: 0) == 0

    fun describeExercise(
        context: Context,
        exercise: Exercise,
        regionalConfig: RegionalConfigurationDataSettings?
    ): String {
        val parts = ArrayList<String>()
        val series = exercise.numberSerie ?: 0
        if (series > 0) {
            parts.add(
                if (exercise.numberRepetition.isNullOrBlank()) {
                    context.getString(R.string.txt_series_count, series)
                } else {
                    "$series x ${exercise.numberRepetition}"
                }
            )
        }
        exercise.weightDecimal?.takeIf { it > 0 }?.let { parts.add(formatWeight(it, regionalConfig)) }
        exercise.duration?.takeIf { it > 0 }?.let {
            parts.add(context.getString(R.string.txt_duration_minutes, it))
        }
        return parts.joinToString(" · ")
    }

    fun describeSerie(
        context: Context,
        editSerie: EditSerie,
        regionalConfig: RegionalConfigurationDataSettings?
    ): String {
        val parts = ArrayList<String>()
        val weight = editSerie.weightDecimal?.takeIf { it > 0 }?.let { formatWeight(it, regionalConfig) }
        editSerie.numberRepetition?.let {
            // Repetitions 8 with a 20 kg weight give "8 x 20 kg". Repetitions with no weight use
            // the repetitions string, and a weight with no repetitions is added on its own.
            parts.add(if (weight != null) "$it x $weight" else context.getString(R.string.txt_repetitions_count, it))
        } ?: weight?.let { parts.add(it) }
        editSerie.duration?.takeIf { it > 0 }?.let {
            parts.add(context.getString(R.string.txt_duration_minutes, it))
        }
        return parts.joinToString(" · ")
    }

    fun formatWeight(kilograms: Double, regionalConfig: RegionalConfigurationDataSettings?): String {
        // Any regional config whose centimetre text isn't "cm" counts as imperial. So 10 kg
        // becomes 22.0462, which the 0.# pattern shows as "22". The unit label comes from
        // kilogramsText, or "kg" when there is no config.
        val imperial = regionalConfig != null && regionalConfig.centimetersText != "cm"
        val value = if (imperial) kilograms * POUNDS_PER_KILOGRAM else kilograms
        return "%s %s".format(DecimalFormat("0.#").format(value), regionalConfig?.kilogramsText ?: "kg")
    }

    fun formatDate(date: String?, zoneIana: String): String {
        // Null or empty input returns an empty string, which SerieViewHolder drops from its joined
        // text.
        if (date.isNullOrEmpty()) return ""
        val parser = SimpleDateFormat(API_DATE_FORMAT, Locale.US).apply {
            // API timestamps end in a literal Z, so they are parsed as UTC before conversion to
            // zoneIana.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return try {
            val parsed = parser.parse(date) ?: return date
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply {
                // An unknown zone id makes TimeZone fall back to GMT.
                timeZone = TimeZone.getTimeZone(zoneIana)
            }.format(parsed)
        } catch (e: ParseException) {
            // Unparseable text is shown as received instead of failing the bind.
            date
        }
    }
}
