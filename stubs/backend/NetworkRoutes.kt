package backend

/**
 * Routes that show what the network layer sends and what reaches the app: an echo of the JSON
 * body a request carries, and a count of the requests these routes served (a cached answer
 * doesn't count up).
 */
object NetworkRoutes {

    private var served = 0

    fun register() {
        Backend.route("POST", "/members/network/echo") { call ->
            served++
            Backend.json(call.json())
        }
        Backend.route("GET", "/members/network/served") { _ ->
            served++
            Backend.json(mapOf("served" to served))
        }
    }
}
