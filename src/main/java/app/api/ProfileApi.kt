/*
 * Retrofit endpoints for a member profile, the profile image upload and the profile history. These
 * are suspend functions that return the decoded body directly. Their relative paths resolve
 * against the Retrofit base URL, with idMember placed into the path. A non-2xx status makes
 * Retrofit throw HttpException.
 */
package app.api

import com.zalnerix.common.entities.api.profile.MemberProfile
import com.zalnerix.common.entities.api.profile.ProfileHistory
import com.zalnerix.common.entities.api.profile.ProfileImage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileApi {
    @GET("profile/{idMember}")
    suspend fun getProfile(@Path("idMember") idMember: String): MemberProfile

    @PUT("profile/{idMember}/image")
    suspend fun uploadImage(@Path("idMember") idMember: String, @Body image: ProfileImage): MemberProfile

    @GET("profile/{idMember}/history")
    suspend fun getHistory(@Path("idMember") idMember: String): ProfileHistory
}
