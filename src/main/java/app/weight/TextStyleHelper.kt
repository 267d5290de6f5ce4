/*
 * Sets a TextView's text either from a string resource styled over its whole length, underlined or
 * bold, or from HTML markup; each call replaces the target's current text.
 */
package app.weight

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

object TextStyleHelper {
    fun applyUnderline(view: View, @StringRes res: Int, target: TextView) {
        val text = SpannableString(view.context.getString(res))
        // The span runs from 0 to length, so the whole string is styled; EXCLUSIVE_EXCLUSIVE
        // leaves text later inserted at either edge unstyled.
        text.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        target.text = text
    }

    fun applyBold(view: View, @StringRes res: Int, target: TextView) {
        val text = SpannableString(view.context.getString(res))
        text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        target.text = text
    }

    fun applyDescription(view: View, text: String, target: TextView) {
        // Compact mode parses the HTML with block elements separated by single line breaks.
        target.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
