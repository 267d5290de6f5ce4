/*
 * Copies every edit of the observations input into the holder's observation field and reports it
 * to the actions, so a recycled holder can restore the typed text on rebind.
 */
package app.serie.viewholder

import android.text.Editable
import android.text.TextWatcher
import app.training.actions.EditSerieActions

class ObservationsTextWatcher(
    private val holder: ObservationsViewHolder,
    private val actions: EditSerieActions
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is reported as an empty string.
        val text = s?.toString() ?: ""
        holder.observation = text
        actions.onObservationsChanged(text)
    }
}
