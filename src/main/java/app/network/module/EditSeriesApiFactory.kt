/*
 * Provides EditSeriesApi: invoke fetches Retrofit from the Koin scope and creates the interface,
 * so a failure to resolve Retrofit surfaces from this call.
 */
package app.network.module

import training.EditSeriesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class EditSeriesApiFactory : Function2<Scope, ParametersHolder, EditSeriesApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): EditSeriesApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(EditSeriesApi::class.java)
    }

    companion object {
        val instance = EditSeriesApiFactory()
    }
}
