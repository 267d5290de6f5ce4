/*
 * Assembles Retrofit from the Koin scope's Context and OkHttpClient, so services it creates send
 * requests through that client's interceptors, cache and timeouts and parse JSON with Gson.
 */
package app.network.module

import android.content.Context
import app.network.common.ResponseCallAdapterFactory
import com.proyecto.egofit.R
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitProvider : Function2<Scope, ParametersHolder, Retrofit> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        val context = scope.get<Context>()
        val okHttpClient = scope.get<OkHttpClient>()
        // The base URL comes from the url_base_members string resource; Retrofit's baseUrl throws
        // here if its path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.url_base_members))
            .client(okHttpClient)
            .addCallAdapterFactory(ResponseCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        val instance = RetrofitProvider()
    }
}
