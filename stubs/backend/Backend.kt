/*
 * Stand-in for the app's REST backend, which can't be had here: a small in-memory server on this
 * machine (localhost:18080, where the url_* string resources point), started inside the JVM that
 * runs the app under Robolectric (tests and the start). Each area registers its routes in a
 * *Routes.kt file beside this one; every route does the work its path names on in-memory state.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

class Call(val request: RecordedRequest, val groups: List<String>) {
    val body: String = request.body.readUtf8()
    val path: String = request.requestUrl?.encodedPath ?: ""
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun header(name: String): String? = request.getHeader(name)
    fun json(): JsonElement = JsonParser.parseString(body.ifEmpty { "{}" })
    fun <T> body(type: Class<T>): T = Backend.gson.fromJson(body, type)
}

object Backend {
    const val PORT = 18080
    val gson = Gson()
    private class Route(val method: String, val pattern: Regex, val handler: (Call) -> MockResponse)
    private val routes = mutableListOf<Route>()
    private var server: MockWebServer? = null
    val requests = mutableListOf<Call>()

    fun route(method: String, pattern: String, handler: (Call) -> MockResponse) {
        routes += Route(method, Regex(pattern), handler)
    }

    fun json(body: Any?): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(body))

    fun status(code: Int): MockResponse = MockResponse().setResponseCode(code)

    @Synchronized
    fun start() {
        if (server != null) return
        routeGroups.forEach { it() }
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.requestUrl?.encodedPath ?: return status(400)
                    for (r in routes) {
                        val m = r.pattern.matchEntire(path) ?: continue
                        if (r.method != request.method) continue
                        val call = Call(request, m.groupValues.drop(1))
                        synchronized(Backend) {
                            requests += call
                            return r.handler(call)
                        }
                    }
                    return status(404)
                }
            }
            start(InetAddress.getByName("localhost"), PORT)
        }
    }

    private val routeGroups: List<() -> Unit> = listOf(
        NotificationRoutes::register, LoginRoutes::register, DiaryRoutes::register,
        ProfileRoutes::register, ShopRoutes::register, SettingsRoutes::register,
        HealthRoutes::register, QuestionnaireRoutes::register
    )
}
