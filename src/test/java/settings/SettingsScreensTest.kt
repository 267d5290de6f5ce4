/*
 * Robolectric tests of the settings screens that open from the profile. They run against the
 * in-process Backend with an account signed in whose password is "old-pass". setUp opens the
 * profile's own NavHostFragment, taps its settings button and waits for main_settings. Every
 * helper then works on that host's current primary fragment. open() both navigates and waits for
 * the destination's view to exist. shows() polls the whole window for a string, so texts in
 * snackbars and dialogs count as well. Effects are checked on the backend's LoginRoutes and
 * SettingsRoutes records.
 */
package settings

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.remote.LoginRepository
import backend.Backend
import backend.LoginRoutes
import backend.SettingsRoutes
import com.Zaltalin.TgApp.MainActivity
import com.proyecto.egofit.R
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
import support.awaitUi
import support.mainNav
import support.openProfileHost
import support.signIn
import viewmodel.DataAccessViewModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    private lateinit var nav: NavController
    private lateinit var account: LoginRoutes.Account

    @Before
    fun setUp() {
        Backend.start()
        // The account starts with "old-pass", which the change-password test must enter as the
        // current password.
        account = signIn("old-pass")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.openProfileHost() // settings open from the profile, in its own host
        nav = host.navController
        click(R.id.btn_profile_settings)
        // The settings button navigates on its own, so open only waits until main_settings has a
        // view.
        open(R.id.main_settings)
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The screen currently shown in the profile host; helpers reach views through it.
     */
    private fun page(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    private fun open(destination: Int) {
        // Navigates only when not already there, so open also serves to wait for a destination
        // that a click reached.
        if (nav.currentDestination?.id != destination) nav.navigate(destination)
        assertTrue(awaitUi { nav.currentDestination?.id == destination && host.childFragmentManager.primaryNavigationFragment?.view != null })
    }

    private fun click(id: Int) = page().requireView().findViewById<View>(id).performClick()
    private fun <T : View> view(id: Int): T = page().requireView().findViewById(id)
    /**
     * Polls until a TextView anywhere in the window shows the string.
     */
    private fun shows(text: Int): Boolean = awaitUi { findText(activity.window.decorView, activity.getString(text)) }
    /**
     * Depth-first search through every descendant of the view.
     */
    private fun findText(v: View, text: String): Boolean =
        (v is TextView && v.text.toString() == text) ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { findText(v.getChildAt(it), text) })

    @Test
    fun settingsShowsTheVersionAndEachButtonOpensItsScreen() {
        // versionName can be null, in which case the empty string is expected in the version text.
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
        assertEquals(activity.getString(R.string.txt_settings_version, version), view<TextView>(R.id.tv_settings_app_version).text.toString())
        // Each settings button and where it should lead; several buttons lead to the placeholder
        // destination.
        mapOf(
            R.id.btn_settings_access_information to R.id.settings_data_access,
            R.id.btn_settings_data_download to R.id.settings_data_download,
            R.id.btn_settings_notification_notice to R.id.settings_notification_notices,
            R.id.btn_settings_delete_account to R.id.settings_delete_account,
            R.id.btn_settings_privacy_policy to R.id.settings_privacy_policy,
            R.id.btn_settings_personal_information to R.id.placeholder,
            R.id.btn_settings_frecuent_questions to R.id.placeholder,
            R.id.btn_settings_terms_of_use to R.id.placeholder,
            R.id.btn_settings_change_language to R.id.placeholder
        ).forEach { (button, destination) ->
            click(button)
            assertTrue(awaitUi { nav.currentDestination?.id == destination })
            // Pops back and waits for settings again before the next button is tried.
            nav.popBackStack()
            open(R.id.main_settings)
        }
        assertEquals(View.GONE, view<View>(R.id.btn_settings_unlink_google_fit).visibility)
    }

    @Test
    fun changePasswordNeedsTheAccountsCurrentPassword() {
        open(R.id.settings_data_access)
        // New and repeated passwords always match, so only the current password decides success.
        fun save(current: String) {
            view<EditText>(R.id.et_settings_data_access_current_password).setText(current)
            view<EditText>(R.id.et_settings_data_access_new_password).setText("new-pass")
            view<EditText>(R.id.et_settings_data_access_repeat_new_password).setText("new-pass")
            click(R.id.btn_setting_data_access_save)
        }
        save("wrong-pass")
        assertTrue(shows(R.string.txt_change_password_failure))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // the snackbar times out, as a retyping user takes longer
        // getViewModel is private, so reflection is used to reach the view model's event LiveData.
        val events = (page().javaClass.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(page()) as DataAccessViewModel).eventCallback
        open(R.id.placeholder) // away: the view goes, and its observer with it
        // Leaving destroys the view, and an observer bound to the view's lifecycle is removed with
        // it.
        assertFalse(events.hasObservers())
        nav.popBackStack()
        open(R.id.settings_data_access)
        save("old-pass")
        assertTrue(shows(R.string.txt_update_password_ok))
        // The backend account itself now holds the new password.
        assertEquals("new-pass", account.password)
    }

    @Test
    fun dataDownloadShowsWhatTheBackendAnswers() {
        open(R.id.settings_data_download)
        click(R.id.btn_settings_data_download_send)
        assertTrue(shows(R.string.txt_request_data_download_ok_title))
        // The request is recorded against this member.
        assertTrue(SettingsRoutes.dataDownloadRequests.any { it.memberId == account.id })
        // With the member deleted, the next request fails and the failure title is shown.
        LoginRoutes.deleteMember(account.id)
        click(R.id.btn_settings_data_download_send)
        assertTrue(shows(R.string.txt_request_data_download_ko_title))
    }

    @Test
    fun deleteAccountConfirmsDeletesTheMemberAndGoesToLogin() {
        open(R.id.settings_delete_account)
        click(R.id.btn_delete_account)
        // The confirm dialog is found by its tag in the parent fragment manager.
        fun dialog() = page().parentFragmentManager.findFragmentByTag("QUESTION_DELETE_ACCOUNT") as DialogFragment?
        assertTrue(awaitUi { dialog()?.view != null })
        // The member still exists while the dialog is open; deletion waits for confirmation.
        assertTrue(LoginRoutes.accounts.any { it.id == account.id })
        // btn_result_1 is the confirming button; after it the member is gone and the user is
        // logged out.
        dialog()!!.requireView().findViewById<View>(R.id.btn_result_1).performClick()
        assertTrue(awaitUi { activity.mainNav().currentDestination?.id == R.id.login })
        assertFalse(LoginRoutes.accounts.any { it.id == account.id })
        assertFalse(GlobalContext.get().get<LoginRepository>().isLoggedIn())
    }

    @Test
    fun noticeSwitchesStartFromTheBackendAndStoreChanges() {
        // Seeded opposite to each other, so the switches can only match when both reflect the
        // backend.
        SettingsRoutes.notices[account.id] = SettingsRoutes.Notices(receivePoll = false, receiveTerms = true)
        open(R.id.settings_notification_notices)
        val poll = view<SwitchCompat>(R.id.switch_receive_poll)
        val terms = view<SwitchCompat>(R.id.switch_settings_terms_conditions_push_email)
        assertTrue(awaitUi { !poll.isChecked && terms.isChecked })
        poll.performClick()
        // Each click flips its switch and the new value is stored on the backend.
        assertTrue(awaitUi { SettingsRoutes.notices[account.id]?.receivePoll == true })
        terms.performClick()
        assertTrue(awaitUi { SettingsRoutes.notices[account.id]?.receiveTerms == false })
    }
}
