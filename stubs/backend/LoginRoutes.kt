// Part of the stubs/ stand-in for the REST backend (see Backend.kt): the login routes on in-memory state.
package backend

import java.util.UUID

object LoginRoutes {

    class Account(
        val id: String, val email: String, var password: String, val name: String, val center: String,
        val signupType: Int = 2
    ) {
        val code: String = "ACC$id"
    }

    data class RecoveryMail(val email: String, val id: Long?)

    val accounts = mutableListOf<Account>()
    val recoveryMails = mutableListOf<RecoveryMail>()
    private val accountTokens = mutableMapOf<String, String>()
    private val sessions = mutableMapOf<String, Account>()
    private var nextId = 1L

    fun addAccount(email: String, password: String, name: String, center: String, signupType: Int = 2): Account =
        synchronized(Backend) {
            Account((nextId++).toString(), email, password, name, center, signupType).also { accounts += it }
        }

    fun memberByToken(token: String): Account? = synchronized(Backend) { sessions[token] }

    fun deleteMember(id: String) = synchronized(Backend) {
        accounts.removeAll { it.id == id }
        sessions.values.removeAll { it.id == id }
    }

    fun duplicateAccounts(email: String, password: String): List<Map<String, String>> = synchronized(Backend) {
        accounts.filter { it.email.equals(email, true) && it.password == password }.map { account ->
            val token = UUID.randomUUID().toString()
            accountTokens[token] = account.code
            mapOf("token" to token, "codeAccount" to account.code, "name" to account.name, "center" to account.center)
        }
    }

    fun register() {
        Backend.route("POST", "/members/password/reset") { call ->
            val body = call.json().asJsonObject
            val email = body.get("email")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val id = body.get("id")?.takeIf { !it.isJsonNull }?.asLong
            if (accounts.any { it.email.equals(email, true) }) {
                recoveryMails += RecoveryMail(email, id)
                Backend.status(200)
            } else {
                Backend.status(404)
            }
        }
        Backend.route("POST", "/members/login/account") { call ->
            val body = call.json().asJsonObject
            val token = body.get("token")?.asString
            val code = body.get("codeAccount")?.asString
            val account = accounts.firstOrNull { it.code == code }
            if (token == null || account == null || accountTokens[token] != code) {
                Backend.status(401)
            } else {
                accountTokens.remove(token)
                val session = UUID.randomUUID().toString()
                sessions[session] = account
                Backend.json(
                    mapOf("id" to account.id, "name" to account.name, "token" to session, "signupType" to account.signupType)
                )
            }
        }
        Backend.route("POST", "/members/password") { call ->
            val account = memberByToken(call.header("Authorization")?.removePrefix("Bearer ").orEmpty())
            val password = call.json().asJsonObject.get("password")?.asString
            if (account == null) {
                Backend.status(401)
            } else if (password.isNullOrEmpty()) {
                Backend.status(400)
            } else {
                account.password = password
                Backend.status(200)
            }
        }
    }
}
