package health

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.remote.LoginRepository
import backend.Backend
import backend.HealthRoutes
import backend.LoginRoutes
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.profile.ProgressProfileOptionsType
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import kotlinx.coroutines.runBlocking
import li.HealthTestState
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import yi.HealthTestPreferenceStore
import support.awaitUi
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class HealthTestActivityTest {

    private lateinit var account: LoginRoutes.Account

    @Before
    fun setUp() {
        Backend.start()
        val email = "member-${UUID.randomUUID()}@gym.test"
        account = LoginRoutes.addAccount(email, "pass", "Ana", "Centre A")
        val login = LoginRoutes.duplicateAccounts(email, "pass").single()
        runBlocking { GlobalContext.get().get<LoginRepository>().landAccount(login["token"]!!, login["codeAccount"]!!) }
    }

    @After
    fun tearDown() = stopKoin()

    private fun start(type: ProgressProfileOptionsType): HealthTestActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HealthTestActivity::class.java)
            .putExtra("state", HealthTestState(null, type))
        return Robolectric.buildActivity(HealthTestActivity::class.java, intent).setup().get()
    }

    private fun HealthTestActivity.list(id: Int): RecyclerView? =
        (supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment?.view?.findViewById(id)

    @Test
    fun strengthTestListsTheBackendItemsNarrowsByTypeAndCloses() {
        val activity = start(ProgressProfileOptionsType.STRENGTH_TEST)
        assertEquals(activity.getString(R.string.txt_strength_title), activity.testTitle)
        val items = HealthRoutes.strengthTestInfo
        assertTrue(awaitUi { activity.list(R.id.rv_strength_info)?.adapter?.itemCount == items.size + 1 })
        val list = activity.list(R.id.rv_strength_info)!!
        fun header() = list.findViewHolderForAdapterPosition(0)!!.itemView
        header().findViewById<ViewGroup>(R.id.layout_health_test_types).let { types ->
            (0 until types.childCount).map { types.getChildAt(it) as Button }.first { it.text == "Lower body" }.performClick()
        }
        assertTrue(awaitUi { list.adapter?.itemCount == items.count { it.type == "Lower body" } + 1 })
        header().findViewById<View>(R.id.btn_health_test_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tracingListsTheMembersTracesAndABackendFailureShowsTheError() {
        HealthRoutes.traces[account.id] = mutableMapOf("Weight" to HealthRoutes.Trace(70.5, "kg", "2024-05-01"))
        val activity = start(ProgressProfileOptionsType.TRACING)
        assertTrue(awaitUi { activity.list(R.id.rv_tracing)?.adapter?.itemCount == 2 })

        LoginRoutes.deleteMember(account.id)  // the backend now refuses the session
        val failed = start(ProgressProfileOptionsType.TRACING)
        assertTrue(awaitUi { failed.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() ==
            failed.getString(R.string.txt_error_getting_tracing_data) })
    }

    @Test
    fun adviceSnackbarFollowsTheStoredFlag() {
        val snackbar = { a: HealthTestActivity -> a.binding.snackbarHealthTest.root.visibility }
        assertEquals(View.VISIBLE, snackbar(start(ProgressProfileOptionsType.STRENGTH_TEST)))
        GlobalContext.get().get<HealthTestPreferenceStore>().keys.run { preferences.edit().putBoolean(strengthKey, false).commit() }
        assertEquals(View.GONE, snackbar(start(ProgressProfileOptionsType.STRENGTH_TEST)))
    }

    @Test
    fun signOffBroadcastFinishesTheActivity() {
        val activity = start(ProgressProfileOptionsType.TRACING)
        activity.sendBroadcast(Intent("com.Zaltalin.TgApp.SIGN_OFF"))
        assertTrue(awaitUi { activity.isFinishing })
    }
}
