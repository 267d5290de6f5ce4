// Part of the stubs/ stand-in for the REST backend (see Backend.kt): the settings routes on in-memory state.
package backend

import com.google.gson.JsonObject

object SettingsRoutes {

    data class Notices(var receivePoll: Boolean = true, var receiveTerms: Boolean = true)

    data class DataDownloadRequest(val memberId: String, val email: String)

    val notices = mutableMapOf<String, Notices>()
    val dataDownloadRequests = mutableListOf<DataDownloadRequest>()

    private fun member(call: Call) =
        LoginRoutes.memberByToken(call.header("Authorization")?.removePrefix("Bearer ").orEmpty())

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.boolean(name: String): Boolean? = get(name)?.takeIf { !it.isJsonNull }?.asBoolean

    fun register() {
        Backend.route("PUT", "/members/settings/password") { call ->
            val account = member(call) ?: return@route Backend.status(401)
            val body = call.json().asJsonObject
            val new = body.string("newPassword")
            when {
                body.string("currentPassword") != account.password -> Backend.status(403)
                new.isNullOrEmpty() || new != body.string("repeatPassword") -> Backend.status(400)
                else -> {
                    account.password = new
                    Backend.status(200)
                }
            }
        }
        Backend.route("POST", "/members/settings/data-download") { call ->
            val account = member(call) ?: return@route Backend.status(401)
            dataDownloadRequests += DataDownloadRequest(account.id, account.email)
            Backend.status(200)
        }
        Backend.route("DELETE", "/members/settings/account") { call ->
            val account = member(call) ?: return@route Backend.status(401)
            LoginRoutes.deleteMember(account.id)
            notices.remove(account.id)
            Backend.status(200)
        }
        Backend.route("GET", "/members/settings/notices") { call ->
            val account = member(call) ?: return@route Backend.status(401)
            Backend.json(notices.getOrPut(account.id) { Notices() })
        }
        Backend.route("PUT", "/members/settings/notices") { call ->
            val account = member(call) ?: return@route Backend.status(401)
            val body = call.json().asJsonObject
            val stored = notices.getOrPut(account.id) { Notices() }
            body.boolean("receivePoll")?.let { stored.receivePoll = it }
            body.boolean("receiveTerms")?.let { stored.receiveTerms = it }
            Backend.json(stored)
        }
    }
}
