/*
 * Supplies QRLifefitnessApi by resolving Retrofit from the scope and calling create, so its
 * requests use that Retrofit's base URL and client; parameters are ignored.
 */
package app.network.module

import app.api.QRLifefitnessApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class QRLifefitnessApiFactory : Function2<Scope, ParametersHolder, QRLifefitnessApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): QRLifefitnessApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(QRLifefitnessApi::class.java)
    }

    companion object {
        val instance = QRLifefitnessApiFactory()
    }
}
