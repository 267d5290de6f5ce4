/*
 * POSTs a reset-password body to a per-call URL. The returned Deferred Response leaves checking
 * the status to the caller.
 */
package app.api

import com.zalnerix.common.entities.api.ParamsResetPassword
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ResetPasswordApi {
    @POST
    fun resetPasswordAsync(@Url url: String, @Body paramsResetPassword: ParamsResetPassword): Deferred<Response<Unit>>
}
