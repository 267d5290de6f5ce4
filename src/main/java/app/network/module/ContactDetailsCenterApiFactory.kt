/*
 * Builds ContactDetailsCenterApi on request: Retrofit comes from the Koin scope and generates the
 * interface's implementation, so that Retrofit's base URL, client and converters apply to these
 * calls.
 */
package app.network.module

import remote.ContactDetailsCenterApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class ContactDetailsCenterApiFactory : Function2<Scope, ParametersHolder, ContactDetailsCenterApi> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ContactDetailsCenterApi {
        val retrofit = scope.get<Retrofit>()
        return retrofit.create(ContactDetailsCenterApi::class.java)
    }

    companion object {
        val instance = ContactDetailsCenterApiFactory()
    }
}
