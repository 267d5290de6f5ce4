/*
 * Checks the training lists' RecyclerView adapters and view holders on their own. Each adapter is
 * put into a bare RecyclerView inside a plain AppCompatActivity and laid out, and its rows are
 * then inspected and clicked. The action interfaces are fakes that only append a short tag to
 * calls. Each test that clicks ends by comparing that log with the exact sequence of callbacks the
 * clicks should have caused. The tests cover the workout's exercise list with circuit cards, its
 * read-only mode, the series editor with its header, add button and observations, and the
 * exclusive selection rows.
 */
package training

import android.view.*
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.serie.viewholder.*
import app.training.actions.*
import app.training.databinding.ElementSelectionBinding
import app.training.listener.ElementSelectionListener
import app.training.viewholder.*
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.*
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.*
import com.zalnerix.common.entities.api.training.series.*
import com.zalnerix.common.entities.api.training.workout.Execution
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.*
import org.robolectric.shadows.*
import training.adapters.*

@RunWith(RobolectricTestRunner::class)
class TrainingListsTest {
    // A fixed UTC instant used as the completion and cancellation date and as a serie's performed
    // date.
    private val DAY = "2024-05-01T10:00:00Z"
    // The log of fake callbacks, in the order they fired; each test compares it whole or checks
    // its last entry.
    private val calls = mutableListOf<String>()
    // Gives "kg" as the weight unit, which shows up in the expected texts such as "3 x 12 · 20
    // kg".
    private val metric = RegionalConfigurationDataSettings("cm", "kg")
    // Created lazily, so the activity is only built inside a test, once Robolectric's environment
    // is set up.
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private val exerciseActions = object : ExerciseActions {
        override fun onExerciseDetails(exercise: Exercise) { calls += "details:${exercise.idExerciseDetail}" }
        override fun onShowWorkoutInfo() { calls += "info" }
        override fun onAddExercise() { calls += "add" }
        override fun onAddNotAllowed() { calls += "addNotAllowed" }
        override fun onEditNotAllowed() { calls += "editNotAllowed" }
        // Logs the exercise id and the count it was given, so an assertion can check both.
        override fun onExerciseOptions(exercise: Exercise, count: Int, editable: Boolean) { calls += "options:${exercise.idExerciseDetail}:$count" }
        override fun onExerciseSelected(exercise: Exercise) { calls += "selected:${exercise.idExerciseDetail}" }
    }

    private val serieActions = object : EditSerieActions {
        override fun onShowHistory() { calls += "history" }
        override fun onExecutionSelected(execution: Execution) { calls += "execution" }
        override fun onNotEditable() { calls += "notEditable" }
        // Logs null when there is no last serie, so an add with nothing before it stays
        // distinguishable.
        override fun onAddSerie(lastSerie: EditSerie?) { calls += "addSerie:${lastSerie?.idMemberWorkoutDetail}" }
        override fun onEditSerie(editSerie: EditSerie) { calls += "edit:${editSerie.idMemberWorkoutDetail}" }
        override fun onRemoveSerie(editSerie: EditSerie) { calls += "remove:${editSerie.idMemberWorkoutDetail}" }
        override fun onObservationsChanged(observation: String) { calls += "obs:$observation" }
    }

    @After
    fun tearDown() = stopKoin()

    // Sets the list as the activity's content before giving it the adapter, so it is attached to a
    // window when its first layout runs.
    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).also {
        it.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(it)
        it.adapter = adapter
        relayout(it)
    }

    // Runs the work posted to the main looper, then lays the list out at 1080 by 20000 pixels.
    // That height is enough for every row to get a view holder, because
    // findViewHolderForAdapterPosition finds only rows that are laid out.
    private fun relayout(list: RecyclerView) {
        ShadowLooper.idleMainLooper()
        list.measure(exactly(1080), exactly(20000))
        list.layout(0, 0, 1080, 20000)
    }

    private fun android.widget.TextView.text() = text.toString()
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
    private fun RecyclerView.holder(position: Int) = findViewHolderForAdapterPosition(position)!!
    // Lists the adapter's view type at each position, which shows the order of row kinds.
    private fun types(adapter: RecyclerView.Adapter<*>) = (0 until adapter.itemCount).map(adapter::getItemViewType)
    // Compares constantState because the holder's drawable and a newly loaded one are different
    // objects even when they come from the same resource.
    private fun assertIcon(res: Int, icon: ImageView) =
        assertEquals(ContextCompat.getDrawable(activity, res)!!.constantState, icon.drawable.constantState)
    // Every exercise made here shares idCircuit 9, so consecutive ones form one circuit of 3 laps
    // with 3 series of 12 at 20.0.
    private fun circuit(id: Int) = Exercise(id, "Circuit $id", 6, isCircuit = true, idCircuit = 9, circuitLaps = 3, numberSerie = 3, numberRepetition = "12", weightDecimal = 20.0)
    private fun card(list: RecyclerView, position: Int) = (list.holder(position) as ExerciseCardViewHolder).binding

    @Test
    fun workoutListShowsRowsStatusAndCircuitCardsAndKeepsInStep() {
        val exercises = arrayListOf(
            Exercise(1, "Squat", 6), Exercise(2, "Bike", 10, isCompleted = true, dateValidation = DAY),
            circuit(3), circuit(4), circuit(5).apply { dateCancelation = DAY })
        val adapter = ExerciseListAdapter(true, null, exercises, exerciseActions, metric, true, false)
        val list = show(adapter)

        // One row of type 0 comes first, then type 1 for the two plain exercises, type 3 for the
        // three circuit cards, and type 2 for the add button at the end.
        assertEquals(listOf(0, 1, 1, 3, 3, 3, 2), types(adapter))
        val cards = (3..5).map { card(list, it) }
        // Only the first card of a circuit carries its label, and only the last card hides the
        // divider that joins it to the next.
        assertEquals("Circuit: 3 laps", cards[0].tvCircuitLabel.text())
        assertEquals(listOf(VISIBLE, GONE, GONE), cards.map { it.tvCircuitLabel.visibility })
        assertEquals(listOf(VISIBLE, VISIBLE, GONE), cards.map { it.viewCircuitDivider.visibility })
        assertEquals("3 x 12 · 20 kg", cards[0].itemTrainingExercise.tvDescription.text())
        val unit = { p: Int -> (list.holder(p) as ExerciseViewHolder).binding }
        // The status icon follows the exercise: no completion gives ic_round, isCompleted with a
        // validation date gives the green check, and a cancellation date gives the red cross.
        assertIcon(R.drawable.ic_round, unit(1).statusIcon)
        assertIcon(R.drawable.ic_check_circle_green, unit(2).statusIcon)
        assertIcon(R.drawable.ic_canceled_red, cards[2].itemTrainingExercise.statusIcon)

        list.holder(1).itemView.performClick()
        cards[1].itemTrainingExercise.options.card.performClick()
        (list.holder(6) as AddButtonViewHolder).binding.fab.performClick()
        unit(1).buttonsLayout.cardDetails.performClick()
        assertEquals(listOf("selected:1", "options:4:5", "add", "details:1"), calls)

        // Removing Squat shifts every row up by one, and the update replaces circuit 3 by id with
        // a completed copy, which now sits at position 2.
        adapter.removeExercise(exercises[0])
        adapter.updateExercise(circuit(3).apply { isCompleted = true; dateValidation = "2024-05-02T10:00:00Z" })
        relayout(list)
        assertEquals(listOf(0, 1, 3, 3, 3, 2), types(adapter))
        // Position 1 now holds Bike, so the click must report id 2 rather than the removed Squat.
        list.holder(1).itemView.performClick()
        assertEquals("selected:2", calls.last())
        assertIcon(R.drawable.ic_check_circle_green, card(list, 2).itemTrainingExercise.statusIcon)
        // recycled: a row without a description, then one with it
        val unitHolder = list.holder(1) as ExerciseViewHolder
        val cardHolder = list.holder(2) as ExerciseCardViewHolder
        // Binding a plain holder to a circuit exercise and a card first to a plain exercise and
        // then to a circuit one only passes if each bind sets the description's visibility both
        // ways; a GONE left from an earlier bind would otherwise stick.
        unitHolder.bind(circuit(7), exerciseActions)
        cardHolder.bind(Exercise(1, "Squat", 6), exerciseActions, 2)
        cardHolder.bind(circuit(7), exerciseActions, 2)
        assertEquals(listOf(VISIBLE, VISIBLE), listOf(unitHolder.binding.tvDescription.visibility, cardHolder.binding.itemTrainingExercise.tvDescription.visibility))
    }

    @Test
    fun workoutThatCannotBeEditedSaysSoInsteadOfActing() {
        // With false as the first argument, every edit and add click must report that it isn't
        // allowed instead of opening options or adding.
        val list = show(ExerciseListAdapter(false, null, arrayListOf(Exercise(1, "Squat", 6), circuit(2)), exerciseActions, null, true, false))
        (list.holder(1) as ExerciseViewHolder).binding.options.card.performClick()
        card(list, 2).itemTrainingExercise.options.card.performClick()
        (list.holder(3) as AddButtonViewHolder).binding.fab.performClick()
        assertEquals(listOf("editNotAllowed", "editNotAllowed", "addNotAllowed"), calls)
    }

    // Passing null details gives no EditSerieData, which is how a list without series is built.
    private fun serieAdapter(exercise: Exercise, details: List<EditSerie>?) = EditSerieAdapter(
        true, "Today", exercise, arrayOf(Execution(1, "Slow", "#00FF00")), emptyArray(), details?.let { EditSerieData(it, "Felt good") },
        serieActions, metric, TimeZoneData("Europe/Madrid"), activity.supportFragmentManager, false, false)

    @Test
    fun seriesListShowsHeaderSeriesAddButtonAndObservations() {
        val details = (1..3).map { EditSerie(it, 12, 20.0 + it, datePerformed = "2024-05-01T22:30:00Z") }
        val adapter = serieAdapter(Exercise(7, "Press", 6, numberSerie = 3, numberRepetition = "12"), details)
        val list = show(adapter)

        // The header has type 1, the three series type 4, the add-serie button type 3 and the
        // observations row type 2.
        assertEquals(listOf(1, 4, 4, 4, 3, 2), types(adapter))
        val header = adapter.exerciseHeaderHolder!!.binding
        // The expected date comes from 22:30 UTC on 1 May, which is 00:30 on 2 May in Madrid's
        // summer time (UTC+2).
        assertEquals("02/05/2024", header.tvHeaderDate.text())
        header.historyButton.performClick()
        val serie = (list.holder(2) as SerieViewHolder).binding
        assertEquals("Serie 2", serie.tvSerieNumber.text())
        // Serie 2 weighs 20.0 + 2 = 22.0, shown without decimals.
        assertEquals("12 x 22 kg", serie.tvSerieValues.text())
        serie.container.performClick()
        (list.holder(4) as AddSerieViewHolder).binding.fab.performClick()
        val observations = list.holder(5) as ObservationsViewHolder
        assertEquals("This exercise has no observations", observations.binding.observationsText.text())
        adapter.onBindViewHolder(observations, 5) // rebound: still one watcher
        observations.binding.tabLayoutTabsFragment.getTabAt(1)!!.select()
        assertEquals(VISIBLE, observations.binding.layoutObservationsInput.visibility)
        // setText fires the text watcher, and calls must hold "obs:Knee hurt" once; a watcher
        // added again on the rebind above would log it twice.
        observations.binding.observationsInput.setText("Knee hurt")
        assertEquals(listOf("history", "remove:2", "addSerie:3", "obs:Knee hurt"), calls)
    }

    @Test
    fun serielessExerciseHasNoAddButtonNorDeleteButton() {
        // An exercise built without a series count gets no add-serie row: types 1, 4, 2. Without
        // details it has only the header and the observations.
        val adapter = serieAdapter(Exercise(8, "Tennis", 13), listOf(EditSerie(1, duration = 45, datePerformed = DAY)))
        val serie = (show(adapter).holder(1) as SerieViewHolder).binding
        assertEquals(listOf(1, 4, 2), types(adapter))
        assertEquals(listOf(1, 2), types(serieAdapter(Exercise(8, "Tennis", 13), null)))
        assertEquals(GONE, serie.container.visibility)
        // A serie with a duration shows minutes and the day: 10:00 UTC is still 1 May in Madrid.
        assertEquals("45 min · 01/05/2024", serie.tvSerieValues.text())
    }

    @Test
    fun exclusiveSelectionLocksTheOtherRowsOnceOneIsChosen() {
        // The selection state shared by every holder; the fake listener keeps it up to date and
        // rebinds all the rows, as an adapter would after a change.
        val chosen = ElementsSelectedToAddOrReplace()
        val activities = (1..3).map { Activity(it, "Activity $it", null) }
        lateinit var holders: List<ElementSelectionViewHolder>
        val listener = object : ElementSelectionListener {
            override fun onActivitySelected(activity: Activity, selected: Boolean) {
                if (selected) chosen.activitiesSelected.add(activity) else chosen.activitiesSelected.remove(activity)
                holders.forEachIndexed { i, holder -> holder.bindActivity(activities[i]) }
            }
            override fun onSportSelected(sport: Sport, selected: Boolean) = Unit
        }
        holders = activities.map { ElementSelectionViewHolder(ElementSelectionBinding.inflate(LayoutInflater.from(activity), null, false), 1, listener, chosen).apply { bindActivity(it) } }
        // Binds afresh to each holder's item view to reach the current state of its switch and
        // click area.
        val row = { i: Int -> ElementSelectionBinding.bind(holders[i].itemView) }
        row(0).switchSelected.performClick()
        assertEquals(listOf(true, false, false), (0..2).map { row(it).switchSelected.isChecked })
        // Once one activity is chosen, the other rows show a click area over their switch, which
        // takes the clicks and answers with a toast instead of selecting.
        assertEquals(listOf(GONE, VISIBLE, VISIBLE), (0..2).map { row(it).viewClickArea.visibility })
        row(1).viewClickArea.performClick()
        assertEquals("Only one element can be selected", ShadowToast.getTextOfLatestToast())
    }
}
