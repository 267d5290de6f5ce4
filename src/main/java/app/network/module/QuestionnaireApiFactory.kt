/*
 * Resolves Retrofit through the Koin scope and returns Retrofit's QuestionnaireApi implementation,
 * built anew on each invoke without reading the parameters.
 */
package app.network.module

import questionnaire.QuestionnaireApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class QuestionnaireApiFactory : Function2<Scope, ParametersHolder, QuestionnaireApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): QuestionnaireApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(QuestionnaireApi::class.java)
    }

    companion object {
        val instance = QuestionnaireApiFactory()
    }
}
