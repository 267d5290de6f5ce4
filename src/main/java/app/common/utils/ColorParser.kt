/*
 * Parses a colour string, adding a leading # when it is missing, so "FF0000" and "#FF0000" give
 * the same int. An unrecognised value makes Color.parseColor throw IllegalArgumentException.
 */
package app.common.utils

import android.graphics.Color
import androidx.annotation.ColorInt

object ColorParser {
    @ColorInt
    fun parseColor(color: String): Int =
        Color.parseColor(if (color.startsWith("#")) color else "#$color")
}
