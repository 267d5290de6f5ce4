/*
 * Creates PollsApi from the Retrofit held in the Koin scope; Retrofit generates the
 * implementation, and the parameters are not used.
 */
package app.network.module

import polls.PollsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class PollsApiFactory : Function2<Scope, ParametersHolder, PollsApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PollsApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(PollsApi::class.java)
    }

    companion object {
        val instance = PollsApiFactory()
    }
}
