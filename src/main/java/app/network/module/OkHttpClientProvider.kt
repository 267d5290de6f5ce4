/*
 * Builds the OkHttpClient from Koin dependencies: an AppRepository and an HttpLoggingInterceptor
 * as interceptors, a disk cache in the app cache directory, a CacheControlInterceptor, and
 * 20-second connect, read and write timeouts.
 */
package app.network.module

import android.content.Context
import data.AppRepository
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OkHttpClientProvider : Function2<Scope, ParametersHolder, OkHttpClient> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        // AppRepository is handed to addInterceptor, so it has to implement OkHttp's Interceptor.
        val authInterceptor = scope.get<AppRepository>()
        val loggingInterceptor = scope.get<HttpLoggingInterceptor>()
        val context = scope.get<Context>()
        val cacheDirectory = context.cacheDir
        val cacheSize = (5 * 1024 * 1024).toLong() // 5 MB
        // The cache lives under Context.cacheDir, which Android may clear, so cached responses are
        // not guaranteed to persist.
        val cache = Cache(cacheDirectory, cacheSize)

        // Application interceptors run in the order they are added, so logging sees the auth
        // changes and the Cache-Control rewrite (CacheControlInterceptor) runs last.
        return OkHttpClient().newBuilder()
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .cache(cache)
            .addInterceptor(CacheControlInterceptor(context))
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    companion object {
        val instance = OkHttpClientProvider()
    }
}
