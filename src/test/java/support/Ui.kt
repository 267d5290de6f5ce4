package support

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.remote.LoginRepository
import backend.LoginRoutes
import com.Zaltalin.TgApp.MainActivity
import com.proyecto.egofit.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * Lets background work (HTTP to the stubs backend, coroutines on IO) finish and runs what it posts
 * to the main thread (the clock moving on, so animations end), until [done] holds or [timeoutMs] passes. Returns whether [done] held.
 */
fun awaitUi(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return true
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(20)
    }
}

/** A new member signs in as the account selector does: the backend's login routes, then landAccount. */
fun signIn(password: String = "pass", name: String = "Ana"): LoginRoutes.Account {
    val email = "member-${UUID.randomUUID()}@gym.test"
    val account = LoginRoutes.addAccount(email, password, name, "Centre A")
    val login = LoginRoutes.duplicateAccounts(email, password).single()
    runBlocking { GlobalContext.get().get<LoginRepository>().landAccount(login["token"]!!, login["codeAccount"]!!) }
    return account
}

fun MainActivity.mainNav() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** Opens the profile's host, NavProfileFragment, and gives its own NavHostFragment once the profile shows. */
fun MainActivity.openProfileHost(): NavHostFragment {
    val main = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    main.navController.navigate(R.id.nav_profile_host)
    var host: NavHostFragment? = null
    assertTrue(awaitUi {
        host = main.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.findFragmentById(R.id.fragment2) as? NavHostFragment
        host?.childFragmentManager?.primaryNavigationFragment?.view != null
    })
    return host!!
}
