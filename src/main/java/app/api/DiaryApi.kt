/*
 * Retrofit endpoints for diary data and diary configuration. Each call takes a full URL and
 * returns a Deferred wrapping the raw Response.
 */
package app.api

import com.zalnerix.common.entities.api.diary.DiaryConfig
import com.zalnerix.common.entities.api.diary.DiaryData
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface DiaryApi {
    @GET
    fun getDiaryAsync(@Url url: String): Deferred<Response<DiaryData>>

    @GET
    fun getDiaryConfigAsync(@Url url: String): Deferred<Response<DiaryConfig>>
}
