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

/**
 * Sets texts with the app's styles. The view only supplies the context the text is read from.
 */
object TextStyleHelper {

    /** Link style: the text is underlined, as for "show details". */
    fun applyStyle(view: View, @StringRes res: Int, target: TextView) {
        val text = SpannableString(view.context.getString(res))
        text.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        target.text = text
    }

    /** Button label style: the text is bold. */
    fun applyTextStyle(view: View, @StringRes res: Int, target: TextView) {
        val text = SpannableString(view.context.getString(res))
        text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        target.text = text
    }

    /** Descriptions come from the backend and may carry HTML markup, which is rendered. */
    fun applyDescription(view: View, text: String, target: TextView) {
        target.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
