package data

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Joins the app's local data with its requests: as the auth interceptor of the app's OkHttp
 * client it sends the signed-in member's session token, read from [preferenceStore], with every
 * request. Without a stored token the request goes out unchanged.
 */
class AppRepository(
    private val localStore: LocalStore,
    private val preferenceStore: PreferenceStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = preferenceStore.token
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        }
        return chain.proceed(request)
    }
}
