/*
 * Sends the account-settings requests: password change, data download request, account deletion,
 * and reading and updating notice preferences. Each public method builds its URL from the members
 * base resource plus an endpoint resource and runs the request through call. It then maps the
 * Response to Unit or to its body. call sends nothing when no token is stored and turns non-2xx
 * statuses into HttpException errors.
 */
package app.remote

import android.content.Context

import app.api.SettingsApi
import app.result.Result
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.settings.NoticeSettings
import com.zalnerix.common.entities.api.settings.ParamsChangePassword
import retrofit2.HttpException
import retrofit2.Response

class SettingsRepository(
    private val context: Context,
    private val settingsApi: SettingsApi,
    private val loginRepository: LoginRepository
) {
    private fun url(endpoint: Int) = context.getString(R.string.url_base_members) + context.getString(endpoint)

    /**
     * The request lambda runs only after the token check, so with no token no Deferred is ever
     * created.
     */
    private suspend fun <T> call(request: () -> kotlinx.coroutines.Deferred<Response<T>>): Result<Response<T>> {
        loginRepository.getToken() ?: return Result.Error(Throwable(), null)
        return try {
            val response = request().await()
            if (response.isSuccessful) Result.Success(response) else Result.Error(HttpException(response), null)
        } catch (exception: Exception) {
            Result.Error(exception, null)
        }
    }

    suspend fun changePassword(current: String, new: String, repeat: String): Result<Unit> =
        call { settingsApi.changePasswordAsync(url(R.string.endpoint_put_change_password),
            ParamsChangePassword(current, new, repeat)) }.toUnit()

    suspend fun requestDataDownload(): Result<Unit> =
        call { settingsApi.requestDataDownloadAsync(url(R.string.endpoint_post_data_download)) }.toUnit()

    suspend fun deleteAccount(): Result<Unit> =
        call { settingsApi.deleteAccountAsync(url(R.string.endpoint_delete_account)) }.toUnit()

    suspend fun getNotices(): Result<NoticeSettings> =
        call { settingsApi.getNoticesAsync(url(R.string.endpoint_notices)) }.toBody()

    suspend fun updateNotices(notices: NoticeSettings): Result<NoticeSettings> =
        call { settingsApi.updateNoticesAsync(url(R.string.endpoint_notices), notices) }.toBody()

    /**
     * On success the Response is dropped. An Error passes through unchanged because Result.Error
     * is a Result<Nothing>.
     */
    private fun Result<Response<*>>.toUnit(): Result<Unit> = when (this) {
        is Result.Success -> Result.Success(Unit)
        is Result.Error -> this
    }

    private fun <T> Result<Response<T>>.toBody(): Result<T> = when (this) {
        is Result.Success -> data.body()?.let { Result.Success(it) } ?: Result.Error(HttpException(data), null)
        is Result.Error -> this
    }
}
