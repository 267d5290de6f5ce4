/*
 * Retrofit GET endpoints that take the full URL at call time and return either strength test info
 * or health traces keyed by string, wrapped in Response.
 */
package remote

import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestInfo
import com.zalnerix.common.entities.api.healthtest.tracing.HealthTrace
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface HealthTestApi {
    @GET
    fun getStrengthTestInfoAsync(@Url url: String): Deferred<Response<List<StrengthTestInfo>>>

    @GET
    fun getHealthTracesAsync(
        @Url url: String
    ): Deferred<Response<HashMap<String, HealthTrace>>>
}
