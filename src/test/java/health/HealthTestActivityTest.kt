/*
 * Opens HealthTestActivity for one test type at a time, against the fake backend and with a
 * signed-in member. It checks the strength list and its type filter, the tracing list and its
 * error path, the advice banner's three dismiss buttons, and the sign-off broadcast. Views inside
 * the current navigation fragment are reached through list, which is null until that fragment has
 * a view.
 */
package health

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.HealthRoutes
import backend.LoginRoutes
import com.proyecto.egofit.R
import com.zalnerix.common.entities.uimodel.profile.ProgressProfileOptionsType
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import li.HealthTestState
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.awaitUi
import support.signIn

@RunWith(RobolectricTestRunner::class)
class HealthTestActivityTest {

    private lateinit var account: LoginRoutes.Account

    @Before
    fun setUp() {
        Backend.start()
        account = signIn()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The state extra carries only the test type; setup runs the activity through to resumed.
     */
    private fun start(type: ProgressProfileOptionsType): HealthTestActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HealthTestActivity::class.java)
            .putExtra("state", HealthTestState(null, type))
        return Robolectric.buildActivity(HealthTestActivity::class.java, intent).setup().get()
    }

    private fun <T : View> HealthTestActivity.list(id: Int): T? =
        (supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment?.view?.findViewById(id)

    /**
     * Visibility of the loading overlay; fails if the fragment has no overlay yet.
     */
    private fun HealthTestActivity.veil() = list<View>(R.id.frame_loading)!!.visibility

    @Test
    fun strengthTestListsTheBackendItemsNarrowsByTypeAndCloses() {
        val activity = start(ProgressProfileOptionsType.STRENGTH_TEST)
        assertEquals(activity.getString(R.string.txt_strength_title), activity.testTitle)
        val items = HealthRoutes.strengthTestInfo
        // One header row comes before the backend's items.
        assertTrue(awaitUi { activity.list<RecyclerView>(R.id.rv_strength_info)?.adapter?.itemCount == items.size + 1 })
        assertEquals(View.GONE, activity.veil())
        val list = activity.list<RecyclerView>(R.id.rv_strength_info)!!
        // Fetched again on each use, since the header row can be rebound after filtering.
        fun header() = list.findViewHolderForAdapterPosition(0)!!.itemView
        // first throws if no type button reads Lower body.
        header().findViewById<ViewGroup>(R.id.layout_health_test_types).let { types ->
            (0 until types.childCount).map { types.getChildAt(it) as Button }.first { it.text == "Lower body" }.performClick()
        }
        assertTrue(awaitUi { list.adapter?.itemCount == items.count { it.type == "Lower body" } + 1 })
        header().findViewById<View>(R.id.btn_health_test_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tracingListsTheMembersTracesAndABackendFailureShowsTheError() {
        // One weight trace for this member gives two rows in the tracing list.
        HealthRoutes.traces[account.id] = mutableMapOf("Weight" to HealthRoutes.Trace(70.5, "kg", "2024-05-01"))
        val activity = start(ProgressProfileOptionsType.TRACING)
        assertTrue(awaitUi { activity.list<RecyclerView>(R.id.rv_tracing)?.adapter?.itemCount == 2 })
        assertEquals(View.GONE, activity.veil())

        LoginRoutes.deleteMember(account.id)  // the backend now refuses the session
        val failed = start(ProgressProfileOptionsType.TRACING)
        // The failure shows up as a snackbar with the tracing error text, and the overlay is still
        // hidden afterwards.
        assertTrue(awaitUi { failed.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() ==
            failed.getString(R.string.txt_error_getting_tracing_data) })
        assertEquals(View.GONE, failed.veil())
    }

    @Test
    fun adviceHidesOnCloseOrUnderstoodUntilNextOpenAndOnDontShowAgainForGood() {
        val advice = { a: HealthTestActivity -> a.binding.snackbarHealthTest.root.visibility }
        // Each pass opens a fresh cooper test. After understood and after close, the next pass
        // still finds the advice shown, so those buttons hide it only for that opening.
        for (button in listOf(R.id.btn_snack_health_test_understood, R.id.btn_snack_health_test_close,
                R.id.btn_snack_health_test_not_show_more)) {
            val activity = start(ProgressProfileOptionsType.COOPER_TEST)
            assertEquals(View.VISIBLE, advice(activity))
            activity.findViewById<View>(button).performClick()
            assertEquals(View.GONE, advice(activity))
        }
        // The not-show-more button, pressed last, hides cooper advice for good but leaves the
        // strength test's advice shown, so the flag is kept per test.
        assertEquals(View.GONE, advice(start(ProgressProfileOptionsType.COOPER_TEST)))
        assertEquals(View.VISIBLE, advice(start(ProgressProfileOptionsType.STRENGTH_TEST)))
    }

    @Test
    fun signOffBroadcastFromThisAppOnlyFinishesTheActivity() {
        val activity = start(ProgressProfileOptionsType.TRACING)
        // single fails unless exactly one receiver listens for the sign-off action.
        val receiver = shadowOf(activity.application).registeredReceivers.single { it.intentFilter.hasAction("com.Zaltalin.TgApp.SIGN_OFF") }
        // The receiver is registered as not exported, so only this app's broadcasts reach it.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, receiver.flags and Context.RECEIVER_NOT_EXPORTED)
        activity.sendBroadcast(Intent("com.Zaltalin.TgApp.SIGN_OFF"))
        assertTrue(awaitUi { activity.isFinishing })
    }
}
