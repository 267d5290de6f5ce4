/*
 * Starts the real MainActivity against the fake backend and checks the home diary screen. The
 * tests cover which sections appear for the member and centre flags the backend serves, how a
 * swipe reloads them, and how hiding onboarding sticks. They also cover how new-message broadcasts
 * redraw the chat row, how a stored chat push opens a conversation, and where the header buttons
 * lead.
 */
package diary

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import backend.DiaryRoutes
import com.Zaltalin.TgApp.MainActivity
import com.google.gson.Gson
import com.proyecto.egofit.R
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum.*
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.qr.ui.QrActivity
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
import org.robolectric.shadows.ShadowLog
import push.PushRepository
import support.awaitUi

@RunWith(RobolectricTestRunner::class)
class MainDiaryFragmentTest {

    /**
     * Set by startHome, so later lookups use the newest activity.
     */
    private lateinit var activity: MainActivity

    /**
     * Every test starts with onboarding answered and with the onboarding, diet, chat and shop
     * centre features switched on in the backend.
     */
    @Before
    fun setUp() {
        Backend.start()
        DiaryRoutes.member("").answeredOnBoarding = true
        DiaryRoutes.centreOf("").apply { activeOnBoarding = true; activeDiet = true; activeChat = true; activeShop = true }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Returns the home fragment once its view model has built at least one section controller.
     */
    private fun startHome(): MainDiaryFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as MainDiaryFragment
        assertTrue(awaitUi { home.diaryViewModel.controllers.isNotEmpty() })
        return home
    }

    private fun MainDiaryFragment.shown(): List<DiaryComponentEnum> {
        // The adapter must show one row per controller before the components are read in order.
        assertEquals(diaryViewModel.controllers.size, requireView().findViewById<RecyclerView>(R.id.rv_diary).adapter!!.itemCount)
        return diaryViewModel.controllers.map { it.getComponent() }
    }

    private fun MainDiaryFragment.swipe() {
        val before = diaryViewModel.controllers
        val swipe = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_main_diary)
        // setOnRefreshListener keeps the listener in this private field, and calling it directly
        // runs the same refresh as a pull gesture.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A reload replaces the controller list, so identity rather than content shows that it has
        // finished.
        assertTrue(awaitUi { diaryViewModel.controllers !== before })
    }

    @Test
    fun showsTheSectionsTheBackendPermitsAndASwipeReloadsThem() {
        val home = startHome()
        assertEquals(listOf(ONBOARDING, MAIN_DIARY_LIST, ENTRY_QR, CHECK_IN, DIET, CHAT, SHOP), home.shown())
        // The header's edit-image button stays hidden on the home screen.
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.btn_header_edit_image).visibility)

        // After these flags change, a swipe drops onboarding, diet and shop and keeps the other
        // sections in order.
        DiaryRoutes.member("").answeredOnBoarding = false
        DiaryRoutes.centreOf("").apply { activeDiet = false; activeShop = false }
        home.swipe()
        assertEquals(listOf(MAIN_DIARY_LIST, ENTRY_QR, CHECK_IN, CHAT), home.shown())
    }

    @Test
    fun hidingOnboardingRemovesItsSectionAndKeepsItOff() {
        // Entries are stored out of time order, so the sorted text below proves the section sorts
        // them.
        DiaryRoutes.member("").entries.apply { clear(); add(DiaryRoutes.Entry("18:00", "Yoga")); add(DiaryRoutes.Entry("09:00", "Spinning")) }
        val home = startHome()
        val rv = home.requireView().findViewById<RecyclerView>(R.id.rv_diary)
        // Lays the list out 4000 pixels tall so the first rows have view holders to find.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 320, 4000)
        val diary = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("09:00 Spinning\n18:00 Yoga", diary.findViewById<android.widget.TextView>(R.id.tv_section_text).text.toString())

        // The action button on the onboarding section at position 0 hides that section; idling the
        // main looper runs the posted work.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_section_action).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(MAIN_DIARY_LIST, ENTRY_QR, CHECK_IN, DIET, CHAT, SHOP), home.shown())

        // The backend still allows onboarding, yet the section stays hidden after a reload.
        home.swipe()
        assertFalse(ONBOARDING in home.shown())
    }

    @Test
    fun newMessagesRedrawTheChatRowUntilTheHomeIsReset() {
        val home = startHome()
        // Collects the start position of every item-changed notification.
        val changed = mutableListOf<Int>()
        home.requireView().findViewById<RecyclerView>(R.id.rv_diary).adapter!!.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed += positionStart }
            })
        activity.sendBroadcast(Intent("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only position 5 is redrawn, which is the chat section in the full list.
        assertEquals(listOf(5), changed)

        activity.sendBroadcast(Intent("com.Zaltalin.TgApp.RESET_HOME"))
        activity.sendBroadcast(Intent("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After the reset broadcast, a new-message broadcast causes no further change.
        assertEquals(listOf(5), changed)
    }

    @Test
    fun aStoredChatPushOpensTheConversationAndAMalformedOneIsLoggedAndCleared() {
        val conversation = ConversationActive("Ana", "Ruiz", false, "c42", 5L, "Hi")
        val pushes = GlobalContext.get().get<PushRepository>()
        // Saves a chat push whose payload is the conversation as JSON before the home screen
        // starts.
        pushes.savePush(0, "messageChat", Gson().toJson(conversation))
        startHome()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, opened.component!!.className)
        // The conversation arrives intact as the conversation extra.
        assertEquals(conversation, opened.getParcelableExtra<ConversationActive>("conversation"))

        // A payload that is not JSON opens nothing, writes an ErrorLogger entry and empties the
        // push preferences.
        pushes.savePush(0, "messageChat", "{not json")
        startHome()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowLog.getLogsForTag("ErrorLogger").isNotEmpty())
        assertTrue(pushes.pushPreferences.sharedPreferences.all.isEmpty())
    }

    @Test
    fun headerButtonsOpenTheQrScreenAndTheRankingDialog() {
        val home = startHome()
        for (button in listOf(R.id.btn_header_right, R.id.btn_header_left)) {
            home.requireView().findViewById<View>(button).performClick()
            // nextStartedActivity consumes each started intent, so each of the two buttons is
            // checked separately for opening the QR screen.
            assertEquals(QrActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        home.requireView().findViewById<View>(R.id.btn_header_wallet).performClick()
        // The wallet button moves navigation to the placeholder destination instead of starting an
        // activity.
        assertEquals(R.id.placeholder, home.navController.currentDestination!!.id)
    }
}
