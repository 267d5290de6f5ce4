/*
 * Dialog showing the confirm layout. Its confirm button forwards clicks to a ClickDispatcher built
 * with this dialog and a fixed integer code.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.click.ClickDispatcher
import com.proyecto.egofit.R

class ConfirmDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_confirm, container, false).also {
            it.findViewById<View>(R.id.btn_confirm_dialog).setOnClickListener(ClickDispatcher(this, 6))
        }
}
