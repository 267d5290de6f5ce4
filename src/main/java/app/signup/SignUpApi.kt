package app.signup

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface for the sign-up endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface SignUpApi {

    /** Mails a new verification code to {"email": ...}, a sign-up waiting for verification. */
    @POST("signup/code/resend")
    fun resendCodeAsync(@Body body: Map<String, String>): Deferred<Response<Unit>>
}
