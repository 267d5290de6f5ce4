/*
 * Adds a Cache-Control header to outgoing GET requests, choosing its value by whether the device
 * is online, and passes every other method down the OkHttp chain unchanged.
 */
package app.network.module

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import utils.NetworkUtils

class CacheControlInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // GET requests: short-lived cache when online, stale cache allowed when offline.
        val newRequest =
                if (originalRequest.method == "GET") {
                    // With max-age=20, a cached response can be reused for 20 seconds. Offline,
                    // only-if-cached asks for a cached response only and accepts one up to 60
                    // seconds stale.
                    originalRequest
                            .newBuilder()
                            .header(
                                    "Cache-Control",
                                    if (NetworkUtils.isNetworkConnected(context)) {
                                        "public, max-age=20"
                                    } else {
                                        "public, only-if-cached, max-stale=60"
                                    }
                            )
                            .build()
                } else {
                    originalRequest
                }

        return chain.proceed(newRequest)
    }
}
