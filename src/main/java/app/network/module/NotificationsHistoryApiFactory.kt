/*
 * Resolves Retrofit from the scope and hands back its NotificationsHistoryApi implementation, so
 * these calls go through that Retrofit's HTTP client, interceptors and converters.
 */
package app.network.module

import notifications.NotificationsHistoryApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class NotificationsHistoryApiFactory : Function2<Scope, ParametersHolder, NotificationsHistoryApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): NotificationsHistoryApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(NotificationsHistoryApi::class.java)
    }

    companion object {
        val instance = NotificationsHistoryApiFactory()
    }
}
