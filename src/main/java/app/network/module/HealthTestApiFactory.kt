/*
 * Resolves Retrofit from the Koin scope and returns the HealthTestApi implementation that Retrofit
 * generates for the interface, ignoring the parameters.
 */
package app.network.module

import remote.HealthTestApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class HealthTestApiFactory : Function2<Scope, ParametersHolder, HealthTestApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): HealthTestApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(HealthTestApi::class.java)
    }

    companion object {
        val instance = HealthTestApiFactory()
    }
}
