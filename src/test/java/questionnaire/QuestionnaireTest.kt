/*
 * Robolectric tests of questionnaire and induction screens, plus several small screens and
 * dialogs. They run inside MainActivity's main NavHostFragment against the in-process Backend.
 * Each test seeds QuestionnaireRoutes, navigates, and uses shown() to wait until the host's
 * primary fragment has the expected type, a view and any extra readiness condition. settle() then
 * lets delayed main-thread work finish before buttons and headers are checked. tapOn drives
 * ClickDispatcher cases directly and reports the first destination reached. Answers, mailed codes
 * and similar effects are checked in the backend's records.
 */
package questionnaire

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.click.ClickDispatcher
import app.questionnaire.nav.ActionToQuestionnaireFragment
import app.questionnaire.nav.QuestionnaireFragmentArgs
import backend.Backend
import backend.QuestionnaireRoutes
import backend.QuestionnaireRoutes.Form
import backend.QuestionnaireRoutes.Induction
import backend.QuestionnaireRoutes.Page
import backend.QuestionnaireRoutes.Question
import com.Zaltalin.TgApp.MainActivity
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.login.fragment.VerifyEmailFragment
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment
import dialogs.ConfirmDialogFragment
import dialogs.PollDialogFragment
import options.OptionsBottomSheetFragment
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import poll.RatingPollFragment
import sections.ContactSectionComponent
import sections.ShopSectionComponent
import support.awaitUi
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest {

    /**
     * Built fresh in setUp for each test; nav is the main host's controller that every navigation
     * here goes through.
     */
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        Backend.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nav = host.navController
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Runs main-thread work posted up to two seconds ahead, such as pager page changes, so a page
     * switch has finished before it is asserted.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Polls until the host's primary fragment is a T with a view and done() accepts it, then
     * returns it. reified makes the cast check real at runtime; crossinline is needed because done
     * runs inside awaitUi's lambda.
     */
    private inline fun <reified T : Fragment> shown(crossinline done: (T) -> Boolean): T {
        var page: T? = null
        assertTrue(awaitUi { (host.childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.view != null && done(it) }?.also { page = it } != null })
        return page!!
    }

    /**
     * Registers the form on the backend before navigating, so the screen loads it. The pager
     * adapter being set marks the pages as loaded.
     */
    private fun openForm(id: Int, vararg pages: Page): QuestionnaireFragment {
        QuestionnaireRoutes.addForm(Form(id, "Form $id", pages.toList()))
        nav.navigate(ActionToQuestionnaireFragment(StateQuestionnaireItem(id)))
        return shown<QuestionnaireFragment> { it.binding.content.pager.adapter != null }.also { settle() }
    }

    @Test
    fun threePageFormSetsButtonsAndHeaderPerPageAndSavesTheAnswers() {
        // Three pages: the first has a title and description, the second an empty description, and
        // the third no header and one required question.
        val page = openForm(31,
            Page("Habits", "How you train", listOf(Question(1, "Days a week?", false))),
            Page("Health", "", listOf(Question(2, "Injuries?", false))),
            Page(null, null, listOf(Question(3, "Goal?", true))))
        with(page.binding) {
            // On the first page there is nothing to go back to.
            assertEquals(View.GONE, backButton.visibility)
            assertEquals("Next", nextButton.text)
            assertEquals("Habits", header.pageTitle.text)
            assertEquals(View.VISIBLE, header.pageDescription.visibility)

            nextButton.performClick(); settle()
            assertEquals(View.VISIBLE, backButton.visibility)
            assertEquals("Next", nextButton.text)
            // An empty description is hidden, just as a null one is.
            assertEquals(View.GONE, header.pageDescription.visibility)

            nextButton.performClick(); settle()
            // The last page offers Save, which stays disabled while its required question is
            // unanswered.
            assertEquals("Save", nextButton.text)
            assertFalse(nextButton.isEnabled)
            assertEquals(View.GONE, header.pageTitle.visibility)

            backButton.performClick(); settle() // ClickDispatcher case 27
            // Back moves from index 2 to index 1.
            assertEquals(1, content.pager.currentItem)
            nextButton.performClick(); settle()

            // Answering through the view model is enough to enable Save.
            page.questionnaireViewModel().answer(3, "Strength")
            assertTrue(nextButton.isEnabled)
            nextButton.performClick()
        }
        // Only the answered question is saved: 3 to "Strength", with no entries for 1 or 2.
        assertTrue(awaitUi { QuestionnaireRoutes.savedAnswers[31] == mapOf(3 to "Strength") })
        // A successful save leaves the questionnaire screen.
        assertTrue(awaitUi { nav.currentDestination?.id != R.id.questionnaire_fragment })
    }

    @Test
    fun onePageFormShowsSaveWithTheTabsHidden() {
        val page = openForm(32, Page("Only", "Just one", listOf(Question(1, "Name?", false))))
        with(page.binding) {
            assertEquals("Save", nextButton.text)
            assertTrue(nextButton.isEnabled)
            // With a single page there is nothing to switch between, so the tab strip is hidden.
            assertEquals(View.GONE, header.tabLayout.visibility)
        }
    }

    @Test
    fun retryHidesTheErrorShowsLoadingAndLoadsTheInductionAgain() {
        // With no induction assigned, the first load fails and the error view is shown.
        QuestionnaireRoutes.assignInduction(null)
        nav.navigate(R.id.inductionFragment)
        val binding = shown<InductionFormFragment> { it.binding.errorView.visibility == View.VISIBLE }.binding
        // The retry load will now find induction 7.
        QuestionnaireRoutes.assignInduction(Induction(7, "Welcome induction", null))
        synchronized(Backend) { // the backend answers only once loading shows, not before these checks
            binding.errorView.findViewById<View>(R.id.btn_retry).performClick()
            assertEquals(View.INVISIBLE, binding.errorView.visibility)
            // These are the states in between, checked while the backend still withholds its
            // answer.
            assertEquals(View.VISIBLE, binding.loadingView.visibility)
        }

        assertTrue(awaitUi { binding.content.visibility == View.VISIBLE })
        assertEquals("Welcome induction", binding.inductionName.text)
        binding.continueButton.performClick()
        assertEquals(R.id.placeholder, nav.currentDestination?.id)
        // The continue button passes the induction as a Serializable argument equal by value to
        // what was loaded.
        assertEquals(InductionAssistantConfigData(7, "Welcome induction", null),
            nav.currentBackStackEntry?.arguments?.getSerializable("inductionConfigData"))
    }

    @Test
    fun aMissingQuestionnaireArgumentFails() {
        // The generated args class throws when the required questionnaire argument is absent.
        val e = assertThrows(IllegalArgumentException::class.java) { QuestionnaireFragmentArgs.fromBundle(Bundle()) }
        assertEquals("Required argument \"questionnaireSelected\" is missing and does not have an android:defaultValue", e.message)
    }

    /** Opens [destination], taps as ClickDispatcher [case] on the screen shown; gives where the tap led first. */
    private fun tapOn(destination: Int, case: Int): Int? {
        nav.navigate(destination)
        // Any fragment with a view is accepted, since only its view is needed to dispatch the
        // click.
        val page = shown<Fragment> { true }
        val visited = mutableListOf<Int>()
        nav.addOnDestinationChangedListener { _, to, _ -> visited += to.id }
        visited.clear() // the listener is told the current destination at once
        // The dispatcher is built with the page and the case and invoked directly on the page's
        // root view.
        ClickDispatcher(page, case).onClick(page.requireView())
        // Lets the navigation triggered by the click run before the visited list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Null when the click led nowhere.
        return visited.firstOrNull()
    }

    @Test
    fun navigationCasesGoWhereTheirScreensLead() {
        // Case 0 on main_center starts QrActivity instead of navigating, so the started intent is
        // checked rather than the result.
        tapOn(R.id.main_center, 0)
        assertEquals(QrActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(R.id.resetPasswordFragment, tapOn(R.id.login, 16))
        assertEquals(R.id.placeholder, tapOn(R.id.steps_gender, 20))
        // Case 20 on the gender step passes RegisterData with gender 0.
        assertEquals(RegisterData(gender = 0), nav.currentBackStackEntry?.arguments?.getSerializable("registerData"))
    }

    @Test
    fun dialogCasesDismissTheirDialog() {
        // Each dialog is shown under the same tag. Once its close button is pressed the tag no
        // longer resolves, which shows it was dismissed.
        for ((dialog, button) in listOf(ConfirmDialogFragment() to R.id.btn_confirm_dialog,
                PollDialogFragment() to R.id.btn_close_poll_dialog, OptionsBottomSheetFragment() to R.id.btn_close_options)) {
            dialog.show(activity.supportFragmentManager, "dialog")
            // Makes show and dismiss take effect at once instead of on a later looper pass.
            activity.supportFragmentManager.executePendingTransactions()
            dialog.requireView().findViewById<View>(button).performClick()
            activity.supportFragmentManager.executePendingTransactions()
            assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
        }
    }

    @Test
    fun ratingMarksTheStarsUpToTheTappedOneAndEnablesTheButton() {
        val poll = RatingPollFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, poll).commitNow()
        // Index 2 is the third star, so stars 0 to 2 are filled and selectedIndex is 2.
        poll.stars[2].performClick()
        val filled = ContextCompat.getColor(activity, R.color.questionnaire_star_filled)
        assertEquals(listOf(true, true, true, false, false),
            poll.stars.map { (it.drawable as GradientDrawable).color?.defaultColor == filled })
        assertEquals(2, poll.selectedIndex)
        assertTrue(poll.binding.button.isEnabled)
    }

    @Test
    fun sectionsBroadcastTheirActions() {
        ContactSectionComponent(activity).binding.root.performClick()
        ShopSectionComponent(activity).binding.root.performClick()
        // Exact list equality also shows that each click sends exactly one broadcast and that they
        // arrive in click order.
        assertEquals(listOf("com.Zaltalin.TgApp.SCROLL_TO_CONTACT", "com.Zaltalin.TgApp.NAV_TO_SHOP"),
            shadowOf(activity.application).broadcastIntents.map { it.action })
    }

    @Test
    fun resendMailsANewCodeForAPendingSignUp() {
        // A pending sign-up must exist for this address, or the backend has no code to resend.
        QuestionnaireRoutes.addPendingSignUp("new@gym.test")
        val page = VerifyEmailFragment().apply { arguments = bundleOf("email" to "new@gym.test") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.requireView().findViewById<View>(R.id.btn_resend_code).performClick()
        assertTrue(awaitUi { page.viewModel.codeSent.value == true })
        // codesMailed records pairs whose first element is the address the code went to.
        assertEquals("new@gym.test", QuestionnaireRoutes.codesMailed.last().first)
    }
}
