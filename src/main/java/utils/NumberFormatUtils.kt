/*
 * Weight and number helpers: converting kilograms to pounds, rounding half-up to a given scale,
 * and formatting with at most two decimals.
 */
package utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatUtils {
    private const val POUNDS_PER_KILOGRAM = 2.20462262

    fun toImperialWeight(kilograms: Float): Double = kilograms * POUNDS_PER_KILOGRAM

    /**
     * Building the BigDecimal from the printed text keeps those digits, so 2.675 at two decimals
     * rounds to 2.68 rather than the 2.67 its binary double would give.
     */
    fun round(value: Number, decimals: Int): Double =
        BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

    /**
     * Trailing zeros are dropped: 3.0 gives "3" and 3.456 gives "3.46", using the default locale's
     * decimal separator.
     */
    fun format(value: Double): String = DecimalFormat("0.##").format(value)
}
