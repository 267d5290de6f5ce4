/*
 * Retrofit endpoints that POST account-selection and new-password bodies to a URL given per call.
 * Each returns a Deferred Response, so the caller checks the HTTP status itself.
 */
package app.api

import com.zalnerix.common.entities.api.login.LoginSession
import com.zalnerix.common.entities.api.login.ParamsLandAccount
import com.zalnerix.common.entities.api.login.ParamsNewPassword
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface LoginApi {
    @POST
    fun landAccountAsync(@Url url: String, @Body params: ParamsLandAccount): Deferred<Response<LoginSession>>

    @POST
    fun createNewPasswordAsync(
        @Url url: String,
        @Body params: ParamsNewPassword
    ): Deferred<Response<Unit>>
}
