// Part of the stubs/ stand-in for the REST backend (see Backend.kt): the health routes on in-memory state.
package backend

object HealthRoutes {

    data class StrengthInfo(val type: String, val name: String, val description: String)

    data class Trace(val value: Double, val unit: String, val date: String)

    val strengthTestInfo = mutableListOf(
        StrengthInfo("Upper body", "Push-ups", "As many push-ups as you can in one minute."),
        StrengthInfo("Upper body", "Bench press", "The heaviest weight you can press once."),
        StrengthInfo("Lower body", "Squats", "As many squats as you can in one minute."),
        StrengthInfo("Lower body", "Vertical jump", "The height of your best of three jumps."),
        StrengthInfo("Core", "Plank", "How long you hold a forearm plank.")
    )

    val traces = mutableMapOf<String, MutableMap<String, Trace>>()

    fun register() {
        Backend.route("GET", "/members/healthtest/strength") { _ ->
            Backend.json(strengthTestInfo)
        }
        Backend.route("GET", "/members/healthtest/traces") { call ->
            val account = LoginRoutes.memberByToken(call.header("Authorization")?.removePrefix("Bearer ").orEmpty())
                ?: return@route Backend.status(401)
            Backend.json(traces[account.id] ?: emptyMap<String, Trace>())
        }
    }
}
