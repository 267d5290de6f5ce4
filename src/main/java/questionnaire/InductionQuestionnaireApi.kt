package questionnaire

import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

/**
 * Retrofit interface for the induction questionnaire endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface InductionQuestionnaireApi {

    /** The member's induction; fails with 404 while none is assigned. */
    @GET("induction")
    fun getInductionAsync(): Deferred<InductionAssistantConfigData>
}
