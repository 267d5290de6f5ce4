package app.remote

import android.util.Base64
import app.api.ProfileApi
import app.result.Result
import com.zalnerix.common.entities.api.profile.MemberProfile
import com.zalnerix.common.entities.api.profile.ProfileHistory
import com.zalnerix.common.entities.api.profile.ProfileImage

/** The signed-in member's profile, picture and history on the backend; failures come back as Result.Error. */
class ProfileRepository(
    private val profileApi: ProfileApi,
    private val loginRepository: LoginRepository
) {

    suspend fun getProfile(): Result<MemberProfile> = call { profileApi.getProfile(loginRepository.getUserId()) }

    /** Uploads a picture (sent as Base64 text) as the profile image and returns the updated profile. */
    suspend fun uploadImage(image: ByteArray): Result<MemberProfile> = call {
        profileApi.uploadImage(loginRepository.getUserId(), ProfileImage(Base64.encodeToString(image, Base64.NO_WRAP)))
    }

    suspend fun getHistory(): Result<ProfileHistory> = call { profileApi.getHistory(loginRepository.getUserId()) }

    private inline fun <T> call(request: () -> T): Result<T> = try {
        Result.Success(request())
    } catch (exception: Exception) {
        Result.Error(exception, null)
    }
}
