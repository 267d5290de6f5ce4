/*
 * Provides AdsApi for Koin; every invocation pulls Retrofit from the scope and returns the proxy
 * that Retrofit.create builds, without reading the parameters.
 */
package app.network.module

import remote.AdsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class AdsApiFactory : Function2<Scope, ParametersHolder, AdsApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): AdsApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(AdsApi::class.java)
    }

    companion object {
        val instance = AdsApiFactory()
    }
}
