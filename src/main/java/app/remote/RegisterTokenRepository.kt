/*
 * Registers a push-notification token with the notifications service. The request carries the
 * token, an "android <version>" label and an optional numeric id from resources. Saving a device
 * token into preferences is a separate call, and registerToken never uses it. Any failure comes
 * back as Result.Error.
 */
package app.remote

import android.content.Context

import app.api.RegisterTokenApi
import app.preferences.RegisterFirebasePreference
import app.preferences.VersionPreferences
import app.result.Result
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.RegisterTokenData
import retrofit2.HttpException

class RegisterTokenRepository(
    private val context: Context,
    private val registerTokenApi: RegisterTokenApi,
    private val registerFirebasePreference: RegisterFirebasePreference,
    private val versionPreferences: VersionPreferences
) {

    suspend fun registerToken(token: String): Result<Unit> {

        return try {
            val urlBase = context.getString(R.string.url_base_notifications)
            val endpoint = context.getString(R.string.endpoint_register_token)
            val url = urlBase + endpoint
            val header = context.getString(R.string.idTgCustom)
            // When no version code is stored, the label is "android " with nothing after it.
            val headerVersion = "android ${versionPreferences.lastVersionCode() ?: ""}"
            val registerTokenData =
                RegisterTokenData(token, headerVersion, if (header.isBlank()) null else header.toInt())
            val response = registerTokenApi.registerTokenAsync(url, registerTokenData).await()
            // Only exactly 200 counts as success. For example, 201 or 204 give an Error holding a
            // bare Throwable.
            if (response.code() == 200) {
                Result.Success(data = Unit)
            } else {
                Result.Error(Throwable(), null)
            }
        } catch (exception: HttpException) {
            Result.Error(exception, null)
        } catch (exception: Exception) {
            Result.Error(exception, null)
        }
    }

    fun saveDeviceToken(deviceToken: String) {
        registerFirebasePreference.lastRegisterFirebaseToken(deviceToken)
    }
}
