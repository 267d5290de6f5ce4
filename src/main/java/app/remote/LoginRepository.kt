/*
 * Keeps the signed-in member's session and runs the login-related network calls. The getters read
 * straight from the session preferences, so they return whatever landAccount last stored.
 * landAccount builds its URL from two string resources, awaits the LoginApi Deferred and, on
 * success, stores the token and member fields. Both network methods report failures through Result
 * instead of throwing, and signOff clears the session.
 */
package app.remote

import android.content.Context

import app.api.LoginApi
import app.result.Result
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.login.ParamsLandAccount
import com.zalnerix.common.entities.api.login.ParamsNewPassword
import push.SessionPreferences

class LoginRepository(
    private val context: Context,
    private val loginApi: LoginApi
) {
    private val session = SessionPreferences(context)

    /**
     * Returns an empty string instead of null when no member id is stored, so ProfileRepository
     * always has a non-null id to send.
     */
    fun getUserId(): String = session.preferences.getString(KEY_MEMBER_ID, null) ?: ""

    fun getUserName(): String = session.preferences.getString(KEY_MEMBER_NAME, null) ?: ""

    fun getToken(): String? = session.preferences.getString(session.tokenKey, null)

    /**
     * Defaults to 0 when landAccount has never stored a signup type.
     */
    fun getSignupType(): Int = session.preferences.getInt(KEY_SIGNUP_TYPE, 0)

    fun isLoggedIn(): Boolean = session.isLoggedIn()

    fun signOff() {
        session.clear()
    }

    suspend fun landAccount(token: String, codeAccount: String): Result<Unit> {
        return try {
            val url = context.getString(R.string.url_base_members) + context.getString(R.string.endpoint_post_land_account)
            val response = loginApi.landAccountAsync(url, ParamsLandAccount(token, codeAccount)).await()
            val member = response.body()
            // Both a 2xx status and a non-null body are required, so a successful response with no
            // body still ends as an Error.
            if (response.isSuccessful && member != null) {
                session.saveToken(member.token)
                session.preferences.edit()
                    .putString(KEY_MEMBER_ID, member.id)
                    .putString(KEY_MEMBER_NAME, member.name)
                    .putInt(KEY_SIGNUP_TYPE, member.signupType)
                    .apply()
                Result.Success(Unit)
            } else {
                // The Error carries a bare Throwable with no message, so callers can't tell an
                // HTTP failure from a missing body.
                Result.Error(Throwable(), null)
            }
        } catch (exception: Exception) {
            Result.Error(exception, null)
        }
    }

    suspend fun createNewPassword(newPassword: String): Result<Unit> {
        // Without a stored token nothing is sent and an Error is returned at once.
        getToken() ?: return Result.Error(Throwable(), null)
        return try {
            val url = context.getString(R.string.url_base_members) + context.getString(R.string.endpoint_post_new_password)
            val response = loginApi.createNewPasswordAsync(url, ParamsNewPassword(newPassword)).await()
            if (response.isSuccessful) Result.Success(Unit) else Result.Error(Throwable(), null)
        } catch (exception: Exception) {
            Result.Error(exception, null)
        }
    }

    private companion object {
        const val KEY_MEMBER_ID = "member_id"
        const val KEY_MEMBER_NAME = "member_name"
        const val KEY_SIGNUP_TYPE = "signup_type"
    }
}
