/*
 * Provides VirtualApi by resolving Retrofit from the scope and returning the proxy Retrofit.create
 * builds; nothing from the parameters is used.
 */
package app.network.module

import remote.VirtualApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class VirtualApiFactory : Function2<Scope, ParametersHolder, VirtualApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): VirtualApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(VirtualApi::class.java)
    }

    companion object {
        val instance = VirtualApiFactory()
    }
}
