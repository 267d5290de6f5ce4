package remote

import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestInfo
import com.zalnerix.common.entities.api.healthtest.tracing.HealthTrace
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Retrofit interface for the health test endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface HealthTestApi {

    @GET
    fun getStrengthTestInfoAsync(@Url url: String): Deferred<Response<List<StrengthTestInfo>>>

    /** The member's traces, by measure name; authorization is "Bearer <session token>". */
    @GET
    fun getHealthTracesAsync(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): Deferred<Response<HashMap<String, HealthTrace>>>
}
