package backend

import com.google.gson.JsonObject

/**
 * The signed-in member's settings: password change and account deletion on LoginRoutes' accounts,
 * the data download requests received, and each member's notice choices. Every route needs
 * "Authorization: Bearer <session token>".
 */
object SettingsRoutes {

    /** A member's notice choices. */
    data class Notices(var receivePoll: Boolean = true, var receiveTerms: Boolean = true)

    /** One data download request: the member and the address the data goes to. */
    data class DataDownloadRequest(val memberId: String, val email: String)

    val notices = mutableMapOf<String, Notices>()
    val dataDownloadRequests = mutableListOf<DataDownloadRequest>()

    private fun member(call: Call) =
        LoginRoutes.memberByToken(call.header("Authorization")?.removePrefix("Bearer ").orEmpty())

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.boolean(name: String): Boolean? = get(name)?.takeIf { !it.isJsonNull }?.asBoolean

    fun register() {
        // Changes the password when the current one is the account's and the repeat matches.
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
        // Records a request to send the member's data to the account's address.
        Backend.route("POST", "/members/settings/data-download") { call ->
            val account = member(call) ?: return@route Backend.status(401)
            dataDownloadRequests += DataDownloadRequest(account.id, account.email)
            Backend.status(200)
        }
        // Deletes the member: its account, sessions and settings.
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
        // Stores the choices the body names and answers all of them.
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
