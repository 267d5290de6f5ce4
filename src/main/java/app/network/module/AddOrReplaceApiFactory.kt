/*
 * Supplies AddOrReplaceApi to Koin: each call resolves Retrofit from the given scope and asks it
 * for an implementation of the interface, ignoring the parameters.
 */
package app.network.module

import training.AddOrReplaceApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class AddOrReplaceApiFactory : Function2<Scope, ParametersHolder, AddOrReplaceApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): AddOrReplaceApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(AddOrReplaceApi::class.java)
    }

    companion object {
        val instance = AddOrReplaceApiFactory()
    }
}
