package questionnaire

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface for the questionnaire endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface QuestionnaireApi {

    /** The questionnaire's form, page by page. */
    @GET("questionnaires/{idQuestionnaire}")
    fun getFormAsync(@Path("idQuestionnaire") idQuestionnaire: Int): Deferred<FormMapper.CompleteForm>

    /** Saves the answers: {"answers": [{"idQuestion": n, "answer": "..."}]}. */
    @POST("questionnaires/{idQuestionnaire}/answers")
    fun saveAnswersAsync(
        @Path("idQuestionnaire") idQuestionnaire: Int,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Deferred<Response<Unit>>
}
