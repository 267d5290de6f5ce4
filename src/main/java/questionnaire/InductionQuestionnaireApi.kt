/*
 * Retrofit endpoint that fetches the induction assistant configuration with a GET to induction and
 * returns it as a Deferred.
 */
package questionnaire

import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

interface InductionQuestionnaireApi {
    @GET("induction")
    fun getInductionAsync(): Deferred<InductionAssistantConfigData>
}
