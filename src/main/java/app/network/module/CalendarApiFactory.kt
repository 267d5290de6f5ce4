/*
 * Creates the CalendarApi client by resolving Retrofit from the Koin scope; Retrofit generates the
 * implementation, and the passed parameters play no part.
 */
package app.network.module

import training.CalendarApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class CalendarApiFactory : Function2<Scope, ParametersHolder, CalendarApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CalendarApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(CalendarApi::class.java)
    }

    companion object {
        val instance = CalendarApiFactory()
    }
}
