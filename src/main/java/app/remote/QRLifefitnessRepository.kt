/*
 * Sends a login request built from a scanned QR code. It extracts an id from the scanned content,
 * then builds the URL from string resources plus the current user's id, and posts it with a custom
 * header. Every outcome is returned as a Result and never thrown.
 */
package app.remote

import android.content.Context

import app.api.QRLifefitnessApi
import app.result.Result
import com.proyecto.egofit.R

class QRLifefitnessRepository(
    private val context: Context,
    private val qrLifefitnessApi: QRLifefitnessApi,
    private val loginRepository: LoginRepository
) {

    suspend fun sendQrLifefitnessLogin(qrContent: String): Result<Unit> {
        // The id sits between "l=" and "&x" in the scanned content
        val id: String = try {
            // For example, "a?l=42&x=9" yields "42". Content without "l=" makes index 1 throw,
            // which yields "".
            qrContent.split("l=")[1].split("&x")[0]
        } catch (e: Exception) {
            ""
        }

        return try {
            if (id.isEmpty()) {
                // This returns straight from the function with a bare Throwable, so no request is
                // sent.
                return Result.Error(Throwable(), null)
            }
            val urlBase = context.getString(R.string.url_tg_integration)
            // The user id and the scanned id fill the endpoint's format arguments, in that order.
            val endpoint = context.getString(R.string.endpoint_qr_lifefitness, loginRepository.getUserId(), id)
            val url = urlBase + endpoint
            val header = context.getString(R.string.idTgCustom)
            val map = mapOf("X-idtgcustom" to header)
            qrLifefitnessApi.sendQrLoginAsync(url, map).await()
            Result.Success(Unit)
        } catch (exception: Exception) {
            Result.Error(exception, null)
        }
    }
}
