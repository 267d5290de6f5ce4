/*
 * Shows the options layout as a bottom sheet dialog and hands clicks on its close button to the
 * shared ClickDispatcher.
 */
package options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.proyecto.egofit.R

class OptionsBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_options, container, false).also {
            // The dispatcher gets this fragment and a fixed code, so what the click does is
            // decided there, not in this class.
            it.findViewById<View>(R.id.btn_close_options).setOnClickListener(ClickDispatcher(this, 14))
        }
}
