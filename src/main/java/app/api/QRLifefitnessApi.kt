/*
 * Sends a QR login POST to a per-call URL with caller-supplied headers and no body.
 */
package app.api

import kotlinx.coroutines.Deferred
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface QRLifefitnessApi {
    @POST
    fun sendQrLoginAsync(@Url url: String, @HeaderMap headers: Map<String, String>): Deferred<Unit>
}
