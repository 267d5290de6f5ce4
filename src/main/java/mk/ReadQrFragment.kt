/*
 * Sends a typed code through the injected QR dependency's repository and shows whether the request
 * succeeded.
 */
package mk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.remote.QrDependency
import app.result.Result
import com.proyecto.egofit.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ReadQrFragment : Fragment() {
    private val qrDependency: QrDependency by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_read_qr, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val code = view.findViewById<EditText>(R.id.et_read_qr)
        val answer = view.findViewById<TextView>(R.id.tv_read_qr_result)
        view.findViewById<View>(R.id.btn_read_qr_send).setOnClickListener {
            // The request runs in the view lifecycle scope, so a pending one is cancelled when the
            // view is destroyed. Each click starts its own request.
            viewLifecycleOwner.lifecycleScope.launch {
                val result = qrDependency.qrLifefitnessRepository.sendQrLifefitnessLogin(code.text.toString())
                // Any result other than Success shows the error text.
                answer.setText(if (result is Result.Success) R.string.txt_read_qr_sent else R.string.txt_read_qr_error)
            }
        }
    }
}
