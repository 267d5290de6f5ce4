/*
 * Robolectric tests that check the app's networking stack against the running Backend. The OkHttp
 * client from Koin is checked for the session token and the Cache-Control headers, and for serving
 * a cached body once the emulated device reports no network. The tests also check that APIs built
 * on the Koin Retrofit send JSON bodies and surface a 404 either as a Response code or as an
 * HttpException, and that Ktor's KotlinxSerializer round-trips a data class. Headers and bodies
 * are judged from Backend.requests, so they are what actually reached the server. Koin is stopped
 * after each test so the next one gets a fresh global context.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import app.api.ResetPasswordApi
import app.di.appModule
import app.di.networkDepsModule
import app.network.module.NetworkModule
import backend.Backend
import backend.HealthRoutes
import backend.LoginRoutes
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.ParamsResetPassword
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.core.ByteReadPacket
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.SessionPreferences
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /**
     * Both "missing" methods hit the same path, so the only difference is the return type: one
     * wraps the body in Response, the other does not.
     */
    interface HealthApi {
        @GET("healthtest/strength")
        fun strengthAsync(): Deferred<List<Map<String, Any>>>

        @GET("healthtest/missing")
        fun missingAsync(): Deferred<List<Map<String, Any>>>

        @GET("healthtest/missing")
        fun missingResponseAsync(): Deferred<Response<List<Map<String, Any>>>>
    }

    /**
     * Serialized as an object with "name" and "count" in declaration order, which the exact JSON
     * string below depends on.
     */
    @Serializable
    data class Sample(val name: String, val count: Int)

    /**
     * These are getters, so each read reaches the application and Koin instance of the current
     * test rather than one captured earlier.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()
    /**
     * The tests append relative paths directly to this base URL.
     */
    private val members get() = context.getString(R.string.url_base_members)

    @Before
    fun setUp() = Backend.start()

    @After
    fun tearDown() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyNetworkAndAppDefinitionResolvesInTheStartedApp() {
        /**
         * Module.mappings is internal Koin API, hence the opt-in; every definition of the three
         * modules is visited.
         */
        for (module in listOf(NetworkModule.networkModule, appModule, networkDepsModule)) {
            for (factory in module.mappings.values) {
                val definition = factory.beanDefinition
                // Resolves each definition by its primary type and qualifier. The definition's
                // toString is the failure message, so a broken binding is named in the report.
                assertNotNull(definition.toString(), koin.get<Any?>(definition.primaryType, definition.qualifier))
            }
        }
    }

    @Test
    fun appClientSendsTheSessionTokenAndTheCacheRulesAndAnswersFromCacheOffline() {
        // The token is saved first so the request below should carry it as "Bearer t-42".
        koin.get<SessionPreferences>().saveToken("t-42")
        val client = koin.get<OkHttpClient>()
        val request = Request.Builder().url(members + "healthtest/strength").build()

        // The first call goes over the network; its body is kept so the offline answer can be
        // compared with it.
        val online = client.newCall(request).execute().use { it.body!!.string() }
        // The last recorded request is checked, with headers as the server received them after the
        // client's interceptors.
        val sent = Backend.requests.last()
        assertEquals("public, max-age=20", sent.header("Cache-Control"))
        assertEquals("Bearer t-42", sent.header("Authorization"))

        // With no active network reported, the client is expected to rewrite the request to read
        // only from its cache.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Number of requests served so far; the final assertion uses it to show that the offline
        // call never reached the backend.
        val served = Backend.requests.size
        client.newCall(request).execute().use {
            // Response.request is the request as finally issued, so this sees the rewritten
            // offline Cache-Control.
            assertEquals("public, only-if-cached, max-stale=60", it.request.header("Cache-Control"))
            assertEquals(online, it.body!!.string())
        }
        assertEquals(served, Backend.requests.size)
    }

    @Test
    fun apisFromKoinSendTheirJsonBodiesAndAwaitDeferredResults() = runBlocking {
        // Registers the address first so the reset request refers to an existing account.
        LoginRoutes.addAccount("net@example.com", "pass", "Ana", "Centre A")
        val params = ParamsResetPassword("net@example.com", 7L)
        // The call returns a Deferred; await suspends until the backend has answered.
        koin.get<ResetPasswordApi>().resetPasswordAsync(members + "password/reset", params).await()
        val sent = Backend.requests.last()
        // The backend decodes the recorded body back into ParamsResetPassword, so equality shows
        // that every field went out as JSON.
        assertEquals(params, sent.body(ParamsResetPassword::class.java))
        // Only GETs get the cache rules.
        assertNull(sent.header("Cache-Control"))

        // Created from the Koin Retrofit so HealthApi uses the same converter and call adapter as
        // the app's own APIs.
        val health = koin.get<Retrofit>().create(HealthApi::class.java)
        assertEquals(HealthRoutes.strengthTestInfo.size, health.strengthAsync().await().size)
        // With Response as the result type, a 404 arrives as a value carrying its code instead of
        // failing the Deferred.
        assertEquals(404, health.missingResponseAsync().await().code())
        // With the bare body type, the same 404 fails the Deferred with HttpException. runBlocking
        // is needed because assertThrows takes a non-suspending block.
        val error = assertThrows(HttpException::class.java) { runBlocking { health.missingAsync().await() } }
        assertEquals(404, error.code())
    }

    @Test
    fun kotlinxSerializerWritesJsonWithItsContentTypeReadsItBackAndRefusesTrailingContent() {
        val converter = KotlinxSerializer()
        // write returns OutgoingContent; JSON comes back as TextContent, whose text and type can
        // be read directly.
        val content = converter.write(Sample("Ana", 3), ContentType.Application.Json) as TextContent
        assertEquals("""{"name":"Ana","count":3}""", content.text)
        assertEquals(ContentType.Application.Json, content.contentType)

        assertEquals(Sample("Ana", 3), converter.read(typeInfo<Sample>(), ByteReadPacket(content.text.toByteArray())))
        assertThrows(SerializationException::class.java) {
            // Extra characters after a complete object make read throw rather than ignore them.
            converter.read(typeInfo<Sample>(), ByteReadPacket((content.text + " x").toByteArray()))
        }
    }
}
