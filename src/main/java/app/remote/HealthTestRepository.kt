/*
 * Loads strength-test info and health traces and wraps each outcome in a Result. Each method
 * builds its URL from the members base URL plus an endpoint string. It then awaits the Deferred
 * Response and returns Success only for a 2xx reply with a body. An error status, an empty body or
 * any thrown exception becomes an Error with no data.
 */
package app.remote

import android.content.Context

import app.result.Result
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestInfo
import com.zalnerix.common.entities.api.healthtest.tracing.HealthTrace
import remote.HealthTestApi
import retrofit2.HttpException

class HealthTestRepository(
    private val context: Context,
    private val healthTestApi: HealthTestApi,
    private val loginRepository: LoginRepository
) {
    suspend fun getStrengthTestInfo(): Result<List<StrengthTestInfo>> {
        return try {
            val url = context.getString(R.string.url_base_members) + context.getString(R.string.endpoint_get_strength_test_info)
            val response = healthTestApi.getStrengthTestInfoAsync(url).await()
            val body = response.body()
            // A 2xx reply with a null body also becomes an HttpException error, even though its
            // status was a success.
            if (response.isSuccessful && body != null) Result.Success(body) else Result.Error(HttpException(response), null)
        } catch (exception: Exception) {
            Result.Error(exception, null)
        }
    }

    suspend fun getHealthTraces(): Result<HashMap<String, HealthTrace>> {
        // Without a stored token it returns an Error at once and makes no request. The token is
        // only checked for presence, not passed on.
        loginRepository.getToken() ?: return Result.Error(Throwable(), null)
        return try {
            val url = context.getString(R.string.url_base_members) + context.getString(R.string.endpoint_get_health_traces)
            val response = healthTestApi.getHealthTracesAsync(url).await()
            val body = response.body()
            if (response.isSuccessful && body != null) Result.Success(body) else Result.Error(HttpException(response), null)
        } catch (exception: Exception) {
            Result.Error(exception, null)
        }
    }
}
