/*
 * Builds SignUpApi on request: Retrofit is taken from the Koin scope and generates the interface's
 * implementation, and the parameters are ignored.
 */
package app.network.module

import app.signup.SignUpApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class SignUpApiFactory : Function2<Scope, ParametersHolder, SignUpApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SignUpApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(SignUpApi::class.java)
    }

    companion object {
        val instance = SignUpApiFactory()
    }
}
