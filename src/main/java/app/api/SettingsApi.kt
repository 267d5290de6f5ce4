/*
 * Retrofit endpoints for account settings: changing the password, requesting a data download,
 * deleting the account, and reading and updating notice settings. Each takes a full URL per call
 * and returns a Deferred Response, so callers check the status and body themselves.
 */
package app.api

import com.zalnerix.common.entities.api.settings.NoticeSettings
import com.zalnerix.common.entities.api.settings.ParamsChangePassword
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface SettingsApi {
    @PUT
    fun changePasswordAsync(
        @Url url: String,
        @Body params: ParamsChangePassword
    ): Deferred<Response<Unit>>

    @POST
    fun requestDataDownloadAsync(@Url url: String): Deferred<Response<Unit>>

    @DELETE
    fun deleteAccountAsync(@Url url: String): Deferred<Response<Unit>>

    @GET
    fun getNoticesAsync(@Url url: String): Deferred<Response<NoticeSettings>>

    /**
     * The update PUTs the new settings and expects the server's resulting NoticeSettings in the
     * reply.
     */
    @PUT
    fun updateNoticesAsync(
        @Url url: String,
        @Body notices: NoticeSettings
    ): Deferred<Response<NoticeSettings>>
}
