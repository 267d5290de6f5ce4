/*
 * OkHttp interceptor that adds a bearer Authorization header to each outgoing request when a token
 * is stored.
 */
package data

import okhttp3.Interceptor
import okhttp3.Response

class AppRepository(
    localStore: LocalStore,
    private val preferenceStore: PreferenceStore
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = preferenceStore.token
        // The token is read again for every request, so a changed token applies to the next call;
        // a null or empty token sends the request unchanged.
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        }
        return chain.proceed(request)
    }
}
