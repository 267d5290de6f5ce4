package backend

import java.util.UUID

/**
 * Members' accounts and sessions: accounts with their passwords, the recovery mails sent, the
 * tokens handed out with the accounts of a login that several accounts share, and the sessions
 * opened with them.
 */
object LoginRoutes {

    /** [signupType] 2 is a member registered in the app with email and password. */
    class Account(
        val id: String, val email: String, var password: String, val name: String, val center: String,
        val signupType: Int = 2
    ) {
        val code: String = "ACC$id"
    }

    /** One recovery mail sent: the address, and the account id the app named (null for none). */
    data class RecoveryMail(val email: String, val id: Long?)

    val accounts = mutableListOf<Account>()
    val recoveryMails = mutableListOf<RecoveryMail>()
    /** Token handed out with one account of a shared login -> that account's code. */
    private val accountTokens = mutableMapOf<String, String>()
    /** Session token -> signed-in account. */
    private val sessions = mutableMapOf<String, Account>()
    private var nextId = 1L

    fun addAccount(email: String, password: String, name: String, center: String, signupType: Int = 2): Account =
        synchronized(Backend) {
            Account((nextId++).toString(), email, password, name, center, signupType).also { accounts += it }
        }

    /** The account signed in with session [token], if any. */
    fun memberByToken(token: String): Account? = synchronized(Backend) { sessions[token] }

    /** Removes the member and its sessions. */
    fun deleteMember(id: String) = synchronized(Backend) {
        accounts.removeAll { it.id == id }
        sessions.values.removeAll { it.id == id }
    }

    /**
     * The accounts that share the login [email]/[password], each with a fresh token to sign in
     * with: token, codeAccount, name and center, as the app's DuplicateAccount reads them.
     */
    fun duplicateAccounts(email: String, password: String): List<Map<String, String>> = synchronized(Backend) {
        accounts.filter { it.email.equals(email, true) && it.password == password }.map { account ->
            val token = UUID.randomUUID().toString()
            accountTokens[token] = account.code
            mapOf("token" to token, "codeAccount" to account.code, "name" to account.name, "center" to account.center)
        }
    }

    fun register() {
        // Sends a recovery mail to a known address; an unknown one is refused.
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
        // Lists the accounts of a login that several accounts share.
        Backend.route("POST", "/members/login/duplicates") { call ->
            val body = call.json().asJsonObject
            val list = duplicateAccounts(body.get("email")?.asString.orEmpty(), body.get("password")?.asString.orEmpty())
            if (list.isEmpty()) Backend.status(401) else Backend.json(list)
        }
        // Signs in with one of them: the token it came with and its code; answers the member and a session token.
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
        // Replaces the signed-in member's password.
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
