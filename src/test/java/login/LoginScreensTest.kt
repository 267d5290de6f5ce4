/*
 * Walks the password reset, new password and account selector screens inside a fresh MainActivity
 * against the fake backend. It checks field errors, what reaches the backend and where navigation
 * ends. open navigates and waits for the page's view, other helpers read fields and count recovery
 * mails, and every email is random so records from other tests do not collide.
 */
package login

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.remote.LoginRepository
import backend.Backend
import backend.LoginRoutes
import com.Zaltalin.TgApp.MainActivity
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.login.DuplicateAccount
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
import support.signIn
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    private lateinit var host: NavHostFragment
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        Backend.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nav = host.navController
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Returns the destination's fragment only after the controller reports that destination as
     * current and its view exists.
     */
    private fun open(destination: Int, args: android.os.Bundle? = null): Fragment {
        nav.navigate(destination, args)
        var page: Fragment? = null
        assertTrue(awaitUi {
            page = host.childFragmentManager.primaryNavigationFragment
            nav.currentDestination?.id == destination && page?.view != null
        })
        return page!!
    }

    private fun Fragment.field(id: Int): EditText = requireView().findViewById(id)
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
    private fun text(id: Int) = host.getString(id)
    private fun newEmail() = "member-${UUID.randomUUID()}@gym.test"
    /**
     * Reads the backend's mail log while holding the Backend lock, as the request check below also
     * does.
     */
    private fun mails(email: String) = synchronized(Backend) { LoginRoutes.recoveryMails.count { it.email == email } }
    /**
     * The recovery alert is a dialog fragment tagged Email in the page's child manager, and it is
     * null before it is shown.
     */
    private fun alert(page: Fragment) = page.childFragmentManager.findFragmentByTag("Email") as DialogFragment?

    @Test
    fun knownEmailSendsTheRecoveryMailShowsTheAlertAndPagesBackOnceClosed() {
        val email = newEmail()
        // The account must exist for the reset to succeed.
        LoginRoutes.addAccount(email, "old-pass", "Ana", "Centre A")
        val page = open(R.id.resetPasswordFragment)
        page.field(R.id.email_edit_text).setText(email)
        page.click(R.id.reset_button)

        assertTrue(awaitUi { alert(page)?.dialog?.isShowing == true })
        // Exactly one recovery mail goes out for this email.
        assertEquals(1, mails(email))
        // While the alert shows, the reset button is enabled again and the page has not navigated.
        assertTrue(page.requireView().findViewById<View>(R.id.reset_button).isEnabled)
        assertEquals(R.id.resetPasswordFragment, nav.currentDestination?.id)

        (alert(page)!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the alert returns to the graph's start destination.
        assertTrue(awaitUi { nav.currentDestination?.id == nav.graph.startDestinationId })
    }

    @Test
    fun malformedOrUnknownEmailShowsAnErrorAndNoAlert() {
        val page = open(R.id.resetPasswordFragment)
        val email = page.field(R.id.email_edit_text)

        // The format error appears as soon as the text changes, before any tap.
        email.setText("not-an-email")
        assertEquals(text(R.string.txt_login_error_invalid_email), email.error?.toString())
        page.click(R.id.reset_button)
        shadowOf(Looper.getMainLooper()).idle()
        // No request body mentions the bad address, so the tap was blocked locally.
        assertTrue(synchronized(Backend) { Backend.requests.none { it.body.contains("not-an-email") } })

        val unknown = newEmail()
        email.setText(unknown)
        // A well-formed address clears the error.
        assertNull(email.error)
        page.click(R.id.reset_button)
        // The backend rejects the unknown address, which puts the reset error on the field and
        // shows no alert.
        assertTrue(awaitUi { email.error?.toString() == text(R.string.txt_login_error_reset_password) })
        assertNull(alert(page))
    }

    @Test
    fun newPasswordIsRefusedWhenShortOrDifferentAndChangedWhenEqualThenHome() {
        // Signs in with old-pass so the account's stored password can be watched.
        val account = signIn("old-pass")
        val page = open(R.id.createNewPasswordFragment)
        val newPassword = page.field(R.id.new_password_edit_text)
        val repeat = page.field(R.id.repeat_password_edit_text)

        newPassword.setText("abc")
        repeat.setText("abc")
        page.click(R.id.create_password_button)
        // Three characters trip the length check, whose message is formatted with the minimum of 6
        // and shown on the repeat field.
        assertEquals(text(R.string.txt_login_error_password_too_short).format(6), repeat.error?.toString())

        newPassword.setText("secret-1")
        repeat.setText("secret-2")
        // A mismatch is flagged on the repeat field while typing.
        assertEquals(text(R.string.txt_login_error_passwords_do_not_match), repeat.error?.toString())
        page.click(R.id.create_password_button)
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping while the passwords differ leaves the backend password unchanged.
        assertEquals("old-pass", account.password)

        repeat.setText("secret-1")
        assertNull(repeat.error)
        page.click(R.id.create_password_button)
        assertTrue(awaitUi { nav.currentDestination?.id == nav.graph.startDestinationId })
        // Matching passwords clear the error, change the password in the backend and return home.
        assertEquals("secret-1", account.password)
    }

    @Test
    fun loginStaysDisabledUntilAnAccountIsPickedThenSignsInWithItAndNavigates() {
        val email = newEmail()
        LoginRoutes.addAccount(email, "pass-word", "Ana", "Centre A")
        val second = LoginRoutes.addAccount(email, "pass-word", "Ana", "Centre B")
        // Two accounts share the email and password but belong to different centres; each backend
        // map becomes a DuplicateAccount passed to the selector as the accounts argument.
        val accounts = LoginRoutes.duplicateAccounts(email, "pass-word")
            .map { DuplicateAccount(it["token"], it["codeAccount"], it["name"], it["center"]) }.toTypedArray()
        val page = open(R.id.accountSelectorFragment, bundleOf("accounts" to accounts))
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_account_selector)
        val login = page.requireView().findViewById<View>(R.id.login_button)
        val repository = GlobalContext.get().get<LoginRepository>()

        assertFalse(login.isEnabled)
        login.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With nothing picked, the login button is disabled and a tap leaves the page in place.
        assertEquals(R.id.accountSelectorFragment, nav.currentDestination?.id)

        assertTrue(awaitUi { list.childCount == 2 })
        // Picking the second row enables login.
        list.getChildAt(1).performClick()
        assertTrue(login.isEnabled)
        login.performClick()
        assertTrue(awaitUi { nav.currentDestination?.id == nav.graph.startDestinationId })
        // Login signs in as the picked account, which is the second one.
        assertEquals(second.id, repository.getUserId())
        assertTrue(repository.isLoggedIn())
    }
}
