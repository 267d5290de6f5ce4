/*
 * Resolves Retrofit through the scope on every invocation and returns Retrofit's generated DietApi
 * implementation; the ParametersHolder argument is ignored.
 */
package app.network.module

import diet.DietApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class DietApiFactory : Function2<Scope, ParametersHolder, DietApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DietApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(DietApi::class.java)
    }

    companion object {
        val instance = DietApiFactory()
    }
}
