/*
 * Produces ExternalAppsApi by asking the scope for Retrofit and calling create; a new proxy is
 * made on each invoke, and the parameters are unused.
 */
package app.network.module

import app.network.api.ExternalAppsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ExternalAppsApiFactory : Function2<Scope, ParametersHolder, ExternalAppsApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExternalAppsApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(ExternalAppsApi::class.java)
    }

    companion object {
        val instance = ExternalAppsApiFactory()
    }
}
