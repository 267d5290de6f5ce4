/*
 * Robolectric tests of the profile screens and of QR login, run against the in-process Backend
 * with a signed-in member named "Ana García". Her history holds one workout with id 31. Most tests
 * build MainActivity, switch to the profile host with openProfileHost and take MainProfileFragment
 * as that host's primary navigation fragment. The helpers then reach the selected tab or the image
 * bottom sheet through its childFragmentManager. Results that arrive asynchronously are polled
 * with awaitUi. Image uploads and QR logins are checked in the backend's ProfileRoutes maps rather
 * than in the UI.
 */
package profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.remote.QRLifefitnessRepository
import app.result.Result
import backend.Backend
import backend.LoginRoutes
import backend.ProfileRoutes
import app.remote.LoginRepository
import com.google.android.material.shape.MaterialShapeDrawable
import com.Zaltalin.TgApp.MainActivity
import com.google.android.material.tabs.TabLayout
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.profile.HistoryWorkout
import com.zalnerix.common.entities.api.profile.ProfileHistory
import com.zalnerix.profile.ui.fragments.MainProfileFragment
import com.zalnerix.qr.ui.QrActivity
import gk.ProfileImageBottomSheet
import hk.ProfileDataFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qm.ProfileHistoryFragment
import support.awaitUi
import support.mainNav
import support.openProfileHost
import support.signIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Set by signIn; its id keys the ProfileRoutes maps that the tests seed and check.
     */
    private lateinit var account: LoginRoutes.Account
    /**
     * Assigned by openProfile; the sign-off test reads its main navigation afterwards.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        Backend.start()
        account = signIn(name = "Ana García")
        // One workout with id 31, so the history tab has one row and its tap should carry 31.
        ProfileRoutes.histories[account.id] = ProfileHistory(workouts = listOf(HistoryWorkout(31, "Legs", "2024-05-02")))
        // Cleared so the QR test sees only the logins it makes itself.
        ProfileRoutes.qrLogins.clear()
    }

    @After
    fun tearDown() = stopKoin()

    private fun openProfile(): MainProfileFragment {
        // setup() drives the activity to resumed, so its fragments have views before the profile
        // host is opened.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.openProfileHost().childFragmentManager.primaryNavigationFragment as MainProfileFragment
    }

    /**
     * The fragment in frame_main_profile is the content of the currently selected tab.
     */
    private fun MainProfileFragment.tab() = childFragmentManager.findFragmentById(R.id.frame_main_profile)

    /**
     * Opens the image bottom sheet and taps one of its buttons. The looper is idled so the sheet
     * is added before it is looked up. last() takes the newest sheet, since each call shows
     * another one.
     */
    private fun MainProfileFragment.chooseImageFrom(button: Int) {
        requireView().findViewById<View>(R.id.btn_header_edit_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        childFragmentManager.fragments.filterIsInstance<ProfileImageBottomSheet>().last()
            .requireView().findViewById<View>(button).performClick()
    }

    /**
     * True only when the backend holds exactly these bytes for the member; when nothing has been
     * uploaded the null gives false.
     */
    private fun uploaded(bytes: ByteArray) = ProfileRoutes.images[account.id]?.contentEquals(bytes) == true

    @Test
    fun showsTheMembersNameAndTabsAndAHistoryWorkoutOpensItsDetail() {
        val profile = openProfile()
        val name = profile.requireView().findViewById<TextView>(R.id.tv_profile_name)
        // The name comes from the backend asynchronously, so it is polled rather than read once.
        assertTrue(awaitUi { name.text.toString() == "Ana García" })
        assertTrue(profile.tab() is ProfileDataFragment)

        // After the tab at index 1 is selected, the code expects ProfileHistoryFragment as the tab
        // content.
        profile.requireView().findViewById<TabLayout>(R.id.tab_layout_main_profile).getTabAt(1)!!.select()
        // A lambda, because the tab fragment, its view and its rows all appear after the selection
        // and must be looked up again on each poll.
        val rows = { (profile.tab() as? ProfileHistoryFragment)?.view?.findViewById<RecyclerView>(R.id.rv_profile_history) }
        assertTrue(awaitUi { rows()?.findViewHolderForAdapterPosition(0) != null })
        rows()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(R.id.placeholder, profile.navController.currentDestination?.id)
        // The tapped row passes its workout id as a Long argument named workoutId; here it is 31
        // from the seeded history.
        assertEquals(31L, profile.navController.currentBackStackEntry?.arguments?.getLong("workoutId"))
    }

    @Test
    fun settingsButtonOpensSettingsInTheProfilesHostAndSigningOffThereEndsAtLogin() {
        val profile = openProfile()
        // Settings opens inside the profile's host, so the sign-off button belongs to the primary
        // fragment of the profile's parent manager, not of the activity.
        profile.requireView().findViewById<View>(R.id.btn_profile_settings).performClick()
        assertEquals(R.id.main_settings, profile.navController.currentDestination?.id)
        assertTrue(awaitUi { profile.parentFragmentManager.primaryNavigationFragment?.view != null })
        profile.parentFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btn_settings_sign_off).performClick()
        // Signing off moves the activity's main navigation to login and leaves the repository
        // logged out.
        assertTrue(awaitUi { activity.mainNav().currentDestination?.id == R.id.login })
        assertFalse(GlobalContext.get().get<LoginRepository>().isLoggedIn())
    }

    @Test
    fun headerOpensTheQrScreenAndAPictureFromGalleryOrCameraReachesTheBackend() {
        val profile = openProfile()
        // The shadow records started activities, so their intents can be read without anything
        // being launched.
        val activity = shadowOf(profile.requireActivity())
        profile.requireView().findViewById<View>(R.id.btn_header_right).performClick()
        assertEquals(QrActivity::class.java.name, activity.nextStartedActivity.component?.className)

        // The file sits in the app's files directory so the Uri below points at bytes the app can
        // read; the upload must contain exactly 1, 2, 3.
        val picture = File(context.filesDir, "gallery.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        profile.chooseImageFrom(R.id.btn_profile_image_gallery)
        val gallery = activity.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, gallery.action)
        // Hands the picked Uri back as the gallery's result.
        activity.receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertTrue(awaitUi { uploaded(byteArrayOf(1, 2, 3)) })

        profile.chooseImageFrom(R.id.btn_profile_image_camera)
        val camera = activity.nextStartedActivityForResult.intent
        // The camera flow leaves exactly one file under filesDir/Pictures, and single() fails
        // otherwise. The photo bytes are written there before the result, which carries no data
        // because the picture lives in that file.
        File(context.filesDir, "Pictures").listFiles()!!.single().writeBytes(byteArrayOf(4, 5))
        activity.receiveResult(camera, Activity.RESULT_OK, null)
        assertTrue(awaitUi { uploaded(byteArrayOf(4, 5)) })
    }

    @Test
    fun qrScreenShowsItsTwoTabsAndBackClosesIt() {
        val qr = Robolectric.buildActivity(QrActivity::class.java).setup().get()
        val tabs = qr.findViewById<TabLayout>(R.id.tabs_qr)
        assertEquals(listOf(qr.getString(R.string.txt_my_qr), qr.getString(R.string.txt_read_qr)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val bar = qr.findViewById<View>(R.id.appbarlayout).background as MaterialShapeDrawable
        // The back button's text colour must differ from the app bar's fill, or the button would
        // not show against it.
        assertNotEquals(bar.fillColor!!.defaultColor, qr.findViewById<TextView>(R.id.btn_toolbar_back).currentTextColor)
        qr.findViewById<View>(R.id.btn_toolbar_back).performClick()
        assertTrue(qr.isFinishing)
    }

    @Test
    fun qrLoginSendsTheIdBetweenLAndXForTheMemberOnceAndRefusesACodeWithoutIt() = runBlocking {
        val repository = GlobalContext.get().get<QRLifefitnessRepository>()
        // The id is "42", taken between "l=" and "&x". The backend records it against the
        // signed-in member.
        assertTrue(repository.sendQrLifefitnessLogin("a?l=42&x=9") is Result.Success)
        assertEquals(account.id, ProfileRoutes.qrLogins["42"])
        // The same id with a different x value is refused, so each id logs in once.
        assertTrue(repository.sendQrLifefitnessLogin("b?l=42&x=1") is Result.Error)

        // The request count is taken before the next call so it can show that a code without "l="
        // is refused before anything is sent.
        val requests = Backend.requests.size
        assertTrue(repository.sendQrLifefitnessLogin("a?x=9") is Result.Error)
        assertEquals(requests, Backend.requests.size)
    }
}
