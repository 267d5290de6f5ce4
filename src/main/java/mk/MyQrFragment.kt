/*
 * Shows the user ID from the injected login repository, both as text and as a QR code. A non-empty
 * ID is encoded with ZXing into a square bitmap whose side defaults to 400 pixels.
 */
package mk

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.remote.LoginRepository
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.proyecto.egofit.R
import org.koin.android.ext.android.inject

class MyQrFragment : Fragment() {
    private val loginRepository: LoginRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_qr, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val userId = loginRepository.getUserId()
        view.findViewById<TextView>(R.id.tv_my_qr).text = userId
        // QRCodeWriter rejects empty content, so an empty ID leaves the image unset while the text
        // shows empty.
        if (userId.isNotEmpty()) {
            view.findViewById<ImageView>(R.id.iv_my_qr).setImageBitmap(qrBitmap(userId))
        }
    }

    private fun qrBitmap(content: String, size: Int = 400): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        // Pixels are filled row by row: x is it % size and y is it / size. With size 400, index
        // 401 reads module (1, 1). Set modules become black and all others white.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
