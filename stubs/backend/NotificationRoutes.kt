package backend

import com.zalnerix.common.entities.api.RegisterTokenData

/** Device tokens registered for push messages, by token. */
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
