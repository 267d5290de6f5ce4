// Part of the stubs/ stand-in for the REST backend (see Backend.kt): the notification routes on in-memory state.
package backend

import com.zalnerix.common.entities.api.RegisterTokenData

object NotificationRoutes {
    val tokens = linkedMapOf<String, RegisterTokenData>()

    fun register() {
        Backend.route("POST", "/notifications/token/register") { call ->
            val data = call.body(RegisterTokenData::class.java)
            if (data == null || data.token.isNullOrBlank()) {
                Backend.status(400)
            } else {
                tokens[data.token] = data
                Backend.status(200)
            }
        }
    }
}
