/*
 * Supplies HistoricalSessionsApi: Retrofit is resolved from the Koin scope and creates the
 * interface, so its requests share that Retrofit's base URL, HTTP client and JSON conversion.
 */
package app.network.module

import training.HistoricalSessionsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class HistoricalSessionsApiFactory : Function2<Scope, ParametersHolder, HistoricalSessionsApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): HistoricalSessionsApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(HistoricalSessionsApi::class.java)
    }

    companion object {
        val instance = HistoricalSessionsApiFactory()
    }
}
