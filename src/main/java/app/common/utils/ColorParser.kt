package app.common.utils

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Colours come from the backend as hex codes, with or without the leading '#'.
 */
object ColorParser {
    @ColorInt
    fun parseColor(color: String): Int =
        Color.parseColor(if (color.startsWith("#")) color else "#$color")
}
