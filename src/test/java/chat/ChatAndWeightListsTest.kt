/*
 * Drives the chat list, the new-chat professional list and the weight details adapters in a
 * Robolectric activity, and checks the text on each row and the listener calls that taps make.
 * Each adapter is shown in a RecyclerView tall enough to create every row, so a child's index
 * equals its adapter position. Listeners are proxies that append one line per call to calls, and
 * the tests compare those lines in order.
 */
package chat

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapters.ChatListAdapter
import app.chat.adapters.ProfessionalsForNewChatAdapter
import app.weight.WeightDetailsAdapter
import app.weight.WeightDetailsViewHolder
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.chat.*
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetails
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType.*
import gg.HeaderMyChatBinding
import og.ChatListContentType.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.*

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ChatAndWeightListsTest {
    // One entry per listener call, method name and then arguments, in call order; every proxy the
    // test creates shares it.
    private val calls = mutableListOf<String>()
    // Implements any listener interface with a proxy that records the call and returns null, so it
    // fits only methods that return nothing or an object. Conversations, categories and
    // professionals are logged by their name.
    private inline fun <reified T> listener(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
        calls += (listOf(m.name) + (a ?: emptyArray()).map { (it as? ConversationActive)?.name ?: (it as? ProfessionalCategory)?.name ?: (it as? ProfessionalForNewChat)?.name ?: it }).joinToString(" "); null
    } as T
    private val zone = TimeZoneData("Europe/Madrid")

    // Stops Koin after each test so the next test's application can start it again.
    @After
    fun tearDown() = stopKoin()

    // Measures unconstrained and lays out at 800 by 4000 pixels, which is enough for every row of
    // these short lists to exist as a child.
    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()).apply {
        layoutManager = LinearLayoutManager(context); this.adapter = adapter
        (context as AppCompatActivity).setContentView(this); measure(0, 0); layout(0, 0, 800, 4000)
    }
    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id).text.toString()
    private fun utc(pattern: String, date: Date = Date()) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    @Test
    fun inboxShowsHeaderDateLabelledRowsAndAddRowAndTapsReachTheListener() {
        val now = Date(); val year = utc("yyyy").toInt()
        // A moment in the current UTC year that is not today: noon on the first day of the year,
        // or on the last day when today is the first.
        val earlier = if (utc("MM-dd") == "01-01") "$year-12-31T12:00:00Z" else "$year-01-01T12:00:00Z"
        // The first conversation is now, the second earlier this year and the third last year, so
        // the three date labels take different forms.
        val list = show(ChatListAdapter(INBOX, listener(), zone, searchVisible = true, conversationsActive =
            listOf("Ana" to utc("yyyy-MM-dd'T'HH:mm:ss'Z'", now), "Bea" to earlier, "Carla" to "${year - 1}-06-15T12:00:00Z")
                .map { ConversationActive(it.first, "", false, it.first, 0, "hi", date = it.second) }))
        // Today's row shows the time in the Madrid zone, not in UTC.
        val hour = SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone(zone.zoneIana) }.format(now)
        // Row 0 is the header; older rows from this year show day and month, and rows from earlier
        // years add the year on a second line.
        assertEquals(listOf(hour, if (earlier.contains("-01-01")) "1 Jan" else "31 Dec", "15 Jun\n${year - 1}"),
            (1..3).map { list.text(it, R.id.tv_conversation_date) })
        val header = HeaderMyChatBinding.bind(list.getChildAt(0))
        header.headerAssistant.findViewById<View>(R.id.btn_header_left).performClick()
        // Row 2 is the second conversation, and the recorded position 2 matches that row.
        list.getChildAt(2).performClick()
        // Row 4 is the add row that follows the three conversations.
        list.getChildAt(4).findViewById<View>(R.id.btn_add_new_element).performClick()
        header.tabsMyChat.getTabAt(1)!!.select()
        assertEquals(listOf("onHeaderLeftClick", "onConversationClicked Bea 2", "onAddElementClick", "onTabSelected PROFESSIONALS"), calls)
    }

    @Test
    fun professionalsTabShowsCategoriesAndNewChatListReportsTheChosenProfessional() {
        val staff = listOf(ProfessionalForNewChat(null, "Marta", "Trainers"), ProfessionalForNewChat(null, "Luis", "Trainers"))
        val list = show(ChatListAdapter(PROFESSIONALS, listener(), zone, searchVisible = true,
            professionalCategories = listOf(ProfessionalCategory("Trainers", staff), ProfessionalCategory("Diet", null))))
        // Header plus the two categories, with no add row in this mode.
        assertEquals(3, list.childCount)
        assertEquals("Diet", list.text(2, R.id.tv_professional_category_name))
        val header = HeaderMyChatBinding.bind(list.getChildAt(0))
        assertEquals(false, header.tabsMyChat.getTabAt(0)!!.view.isEnabled) // no conversations: inbox disabled
        // Tapping the first category at row 1 reports the category and its position.
        list.getChildAt(1).performClick()

        // The calls list keeps growing across both adapters, so the later assertion covers taps on
        // each of them.
        val staffList = show(ProfessionalsForNewChatAdapter(ProfessionalCategory("Trainers", staff), listener()))
        assertEquals("Luis", staffList.text(2, R.id.tv_professional_to_conversation_name))
        staffList.getChildAt(2).findViewById<View>(R.id.iv_professional_to_conversation_icon).performClick()
        // the tab synced on bind is not reported back
        assertEquals(listOf("onProfessionalCategoryClick Trainers 1", "onProfessionalSelected Luis"), calls)
    }

    @Test
    fun weightDetailsFormatValuesByTypeAndUnitsAndOpenDescriptions() {
        // Weight has a bold-tagged description, muscle mass has no value, body fat needs rounding,
        // and visceral fat is shown without a unit.
        val values = arrayListOf(WeightDataDetails(WEIGHT, 72.5, "<b>Total</b> weight"), WeightDataDetails(MUSCLE_MASS, null, null),
            WeightDataDetails(BODY_FAT, 21.46, null), WeightDataDetails(VISCERAL_FAT, 9.6, null))
        val adapter = WeightDetailsAdapter(values, RegionalConfigurationDataSettings("cm", "kg"))
        val metric = show(adapter)
        // Metric output: 72.5 stays as it is, null becomes "--", 21.46 rounds to 21.5 %, and 9.6
        // rounds to a whole 10.
        assertEquals(listOf("72.5 kg", "-- kg", "21.5 %", "10"), (0..3).map { metric.text(it, R.id.tv_health_weight_details_value) })
        metric.getChildAt(0).performClick()
        assertEquals(View.VISIBLE, metric.getChildAt(0).findViewById<View>(R.id.layout_weight_description).visibility)
        // The HTML tags are dropped when the description is shown.
        assertEquals("Total weight", metric.text(0, R.id.tv_health_weight_description))
        // A row without a description hides its open icon but keeps its space.
        assertEquals(View.INVISIBLE, metric.getChildAt(1).findViewById<View>(R.id.iv_health_weight_details_open_view).visibility)
        // recycled: the row with a description takes the one without, and the other way round
        val (first, second) = (0..1).map { metric.getChildViewHolder(metric.getChildAt(it)) as WeightDetailsViewHolder }
        // Rebinding each holder to the other position checks that the click listener and the icon
        // are reset and not carried over.
        adapter.onBindViewHolder(first, 1); adapter.onBindViewHolder(second, 0)
        assertFalse(first.itemView.hasOnClickListeners())
        assertEquals(View.VISIBLE, second.binding.ivHealthWeightDetailsOpenView.visibility)
        // Imperial units turn 72.5 kg into 159.8 lb, about 72.5 times 2.2046.
        assertEquals("159.8 lb", show(WeightDetailsAdapter(values, RegionalConfigurationDataSettings("in", "lb")))
            .text(0, R.id.tv_health_weight_details_value))
    }
}
