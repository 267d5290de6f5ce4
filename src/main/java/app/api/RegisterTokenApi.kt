/*
 * POSTs a RegisterTokenData body to a per-call URL. The returned Deferred Response leaves checking
 * the status to the caller.
 */
package app.api

import com.zalnerix.common.entities.api.RegisterTokenData
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RegisterTokenApi {
    @POST
    fun registerTokenAsync(@Url url: String, @Body registerTokenData: RegisterTokenData): Deferred<Response<Unit>>
}
