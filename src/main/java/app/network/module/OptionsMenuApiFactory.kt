/*
 * Provides OptionsMenuApi: each invocation resolves Retrofit from the Koin scope and returns the
 * interface implementation it generates, with the parameters ignored.
 */
package app.network.module

import remote.OptionsMenuApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class OptionsMenuApiFactory : Function2<Scope, ParametersHolder, OptionsMenuApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): OptionsMenuApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(OptionsMenuApi::class.java)
    }

    companion object {
        val instance = OptionsMenuApiFactory()
    }
}
