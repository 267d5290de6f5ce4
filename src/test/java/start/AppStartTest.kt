/*
 * Starts the whole app as a device would: first the in-memory backend, then the Application that
 * Robolectric creates from the manifest, then MainActivity. It then waits until the navigation
 * host shows MainDiaryFragment. The Koin check confirms that creating the Application started
 * dependency injection before any screen asks for it.
 */
package start

import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import backend.Backend
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.TgApplication
import com.proyecto.egofit.R
import com.zalnerix.diary.ui.MainDiaryFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.awaitUi

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsThroughItsApplicationAndShowsTheDiaryHome() {
        Backend.start()
        assertTrue(RuntimeEnvironment.getApplication() is TgApplication)
        assertTrue(GlobalContext.getOrNull() != null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The diary home appears only after its data comes back from the backend, so this polls
        // instead of checking once.
        assertTrue(awaitUi { host.childFragmentManager.primaryNavigationFragment is MainDiaryFragment })
    }
}
