/*
 * Retrofit endpoints that load a questionnaire by id and post its answers as a body map.
 */
package questionnaire

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface QuestionnaireApi {
    @GET("questionnaires/{idQuestionnaire}")
    fun getFormAsync(@Path("idQuestionnaire") idQuestionnaire: Int): Deferred<FormMapper.CompleteForm>

    @POST("questionnaires/{idQuestionnaire}/answers")
    fun saveAnswersAsync(
        @Path("idQuestionnaire") idQuestionnaire: Int,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Deferred<Response<Unit>>
}
