/*
 * Fetches and updates the current member's profile and history, and keys each request by the
 * member id that LoginRepository reads from the session. The call helper wraps a returned value in
 * Result.Success and turns a thrown exception into Result.Error.
 */
package app.remote

import android.util.Base64
import app.api.ProfileApi
import app.result.Result
import com.zalnerix.common.entities.api.profile.MemberProfile
import com.zalnerix.common.entities.api.profile.ProfileHistory
import com.zalnerix.common.entities.api.profile.ProfileImage

class ProfileRepository(
    private val profileApi: ProfileApi,
    private val loginRepository: LoginRepository
) {
    suspend fun getProfile(): Result<MemberProfile> = call { profileApi.getProfile(loginRepository.getUserId()) }

    suspend fun uploadImage(image: ByteArray): Result<MemberProfile> = call {
        // The image bytes are Base64-encoded with NO_WRAP, so the string carries no line breaks.
        profileApi.uploadImage(loginRepository.getUserId(), ProfileImage(Base64.encodeToString(image, Base64.NO_WRAP)))
    }

    suspend fun getHistory(): Result<ProfileHistory> = call { profileApi.getHistory(loginRepository.getUserId()) }

    private inline fun <T> call(request: () -> T): Result<T> = try {
        Result.Success(request())
    } catch (exception: Exception) {
        Result.Error(exception, null)
    }
}
