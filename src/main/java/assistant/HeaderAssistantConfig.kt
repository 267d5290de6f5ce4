package assistant

import android.view.View
import app.click.ClickDispatcher

/** One header button's action: tapping the view it is applied to runs callback. */
class HeaderAssistantConfig(@JvmField val callback: () -> Unit) {

    fun applyTo(view: View) = view.setOnClickListener(ClickDispatcher(this, 8))
}
