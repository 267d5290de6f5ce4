/*
 * Requests a password reset for an email, optionally tied to a numeric account id. Building the
 * URL, parsing the id and making the call all sit inside one try. Any exception, or a non-2xx
 * response, becomes Result.Error.
 */
package app.remote

import android.content.Context

import app.api.ResetPasswordApi
import app.result.Result
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.ParamsResetPassword
import retrofit2.Response

class ResetPasswordRepository (
    private val context: Context,
    private val resetPasswordApi: ResetPasswordApi
) {

    suspend fun resetPassword(
        email: String,
        idCuenta: String
    ): Result<Unit> {
        return try {
            val url = context.getString(R.string.url_base_members) + context.getString(R.string.endpoint_post_reset_password)
            // An empty or unparsable idCuenta becomes null rather than failing. For example, "123"
            // gives 123L, while "12a" gives null and the request is still sent.
            val id = try {
                if (idCuenta.isEmpty()) {
                    null
                } else {
                    (idCuenta.toLong())
                }
            }catch(exception: Exception) {
                null
            }
            val paramsResetPassword = ParamsResetPassword(email, id)
            val response: Response<Unit> = resetPasswordApi.resetPasswordAsync(url, paramsResetPassword).await()
            // Any 2xx status counts as success here.
            if (response.isSuccessful) {
                Result.Success(data = Unit)
            } else {
                Result.Error(Throwable(), null)
            }
        } catch (exception: Exception) {
            Result.Error(exception, null)
        }
    }
}
