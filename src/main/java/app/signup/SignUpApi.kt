/*
 * Declares the Retrofit request for re-sending the signup code, which posts a string map as the
 * request body.
 */
package app.signup

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SignUpApi {
    @POST("signup/code/resend")
    fun resendCodeAsync(@Body body: Map<String, String>): Deferred<Response<Unit>>
}
