package bottomsheet

import android.view.View
import app.click.ClickDispatcher

/** Gives a bottom sheet's close view its action: tapping it dismisses the sheet. */
class BottomSheetDelegate(@JvmField val sheet: Sheet) {

    interface Sheet {
        fun dismissSheet()
    }

    fun bindClose(view: View) = view.setOnClickListener(ClickDispatcher(this, 23))
}
