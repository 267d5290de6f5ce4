package utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/** Number conversions and formats for the values the screens show. */
object NumberFormatUtils {
    private const val POUNDS_PER_KILOGRAM = 2.20462262

    /** [kilograms] in pounds. */
    fun toImperialWeight(kilograms: Float): Double = kilograms * POUNDS_PER_KILOGRAM

    /** [value] rounded half up to [decimals] decimals (the number as written, so 72.45f gives 72.5). */
    fun round(value: Number, decimals: Int): Double =
        BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

    /** [value] without trailing zeros ("72.5", "12"), with the device's decimal separator. */
    fun format(value: Double): String = DecimalFormat("0.##").format(value)
}
