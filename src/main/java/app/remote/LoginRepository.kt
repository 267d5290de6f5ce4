package app.remote

import android.content.Context

import app.api.LoginApi
import app.result.Result
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.login.ParamsLandAccount
import com.zalnerix.common.entities.api.login.ParamsNewPassword
import push.SessionPreferences

/**
 * The signed-in member: id, name, signup type and session token, kept in the session preferences (the same
 * store the push side reads to know whether someone is logged in). Signs in with a chosen account
 * and changes the signed-in member's password; failures come back as Result.Error.
 */
class LoginRepository(
    private val context: Context,
    private val loginApi: LoginApi
) {

    private val session = SessionPreferences(context)

    /** The member id, or "" when nobody is signed in. */
    fun getUserId(): String = session.preferences.getString(KEY_MEMBER_ID, null) ?: ""

    /** The member's name, or "" when nobody is signed in. */
    fun getUserName(): String = session.preferences.getString(KEY_MEMBER_NAME, null) ?: ""

    /** The session token, or null when nobody is signed in. */
    fun getToken(): String? = session.preferences.getString(session.tokenKey, null)

    /** How the member signed up (2: in the app with email and password), 0 when nobody is signed in. */
    fun getSignupType(): Int = session.preferences.getInt(KEY_SIGNUP_TYPE, 0)

    fun isLoggedIn(): Boolean = session.isLoggedIn()

    /** Forgets the signed-in member. */
    fun signOff() {
        session.clear()
    }

    /** Signs in with one of several accounts of a login, and stores the member it answers. */
    suspend fun landAccount(token: String, codeAccount: String): Result<Unit> {
        return try {
            val url = context.getString(R.string.url_base_members) + context.getString(R.string.endpoint_post_land_account)
            val response = loginApi.landAccountAsync(url, ParamsLandAccount(token, codeAccount)).await()
            val member = response.body()
            if (response.isSuccessful && member != null) {
                session.saveToken(member.token)
                session.preferences.edit()
                    .putString(KEY_MEMBER_ID, member.id)
                    .putString(KEY_MEMBER_NAME, member.name)
                    .putInt(KEY_SIGNUP_TYPE, member.signupType)
                    .apply()
                Result.Success(Unit)
            } else {
                Result.Error(Throwable(), null)
            }
        } catch (exception: Exception) {
            Result.Error(exception, null)
        }
    }

    /** Replaces the signed-in member's password; without a session nothing is sent. */
    suspend fun createNewPassword(newPassword: String): Result<Unit> {
        val token = getToken() ?: return Result.Error(Throwable(), null)
        return try {
            val url = context.getString(R.string.url_base_members) + context.getString(R.string.endpoint_post_new_password)
            val response = loginApi.createNewPasswordAsync(url, "Bearer $token", ParamsNewPassword(newPassword)).await()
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
