/*
 * Provides InductionAssistantApi: every invoke gets Retrofit from the given scope and returns its
 * generated implementation of the interface; nothing from the parameters is read.
 */
package app.network.module

import induction.InductionAssistantApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class InductionAssistantApiFactory : Function2<Scope, ParametersHolder, InductionAssistantApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): InductionAssistantApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(InductionAssistantApi::class.java)
    }

    companion object {
        val instance = InductionAssistantApiFactory()
    }
}
