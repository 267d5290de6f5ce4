/*
 * Creates InductionQuestionnaireApi through the Retrofit resolved from the Koin scope; Retrofit
 * builds a proxy for the interface on each call, and the parameters are left unused.
 */
package app.network.module

import questionnaire.InductionQuestionnaireApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class InductionQuestionnaireApiFactory : Function2<Scope, ParametersHolder, InductionQuestionnaireApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): InductionQuestionnaireApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(InductionQuestionnaireApi::class.java)
    }

    companion object {
        val instance = InductionQuestionnaireApiFactory()
    }
}
