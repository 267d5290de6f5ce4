/*
 * Lists the workout, session and exercise history for a profile as one flat list. The data comes
 * from the parent fragment's ProfileViewModel, and taps are reported to an optional
 * ProfileHistoryListener. Each history update rebuilds the label and action pairs and installs a
 * fresh adapter.
 */
package qm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.proyecto.egofit.R
import ik.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileHistoryFragment : Fragment() {
    var mainProfileFragment: ProfileHistoryListener? = null

    /**
     * ownerProducer scopes the view model to the parent fragment, so both share one instance;
     * requireParentFragment throws if this fragment is not nested in another.
     */
    private val viewModel: ProfileViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.rv_profile_history)
        list.layoutManager = LinearLayoutManager(requireContext())
        // Rows are ordered workouts, then sessions, then exercises. A missing session name, date
        // or hour, or a missing exercise name, shows as empty text: a session with no hour reads
        // "name · date " with a trailing space. Taps do nothing while mainProfileFragment is null.
        viewModel.history.observe(viewLifecycleOwner) { history ->
            val rows = history.workouts.map { row("${it.name} · ${it.date}") { mainProfileFragment?.onWorkoutIdSelected(it.id) } } +
                history.sessions.map { row("${it.session?.name ?: ""} · ${it.date ?: ""} ${it.hour ?: ""}") { mainProfileFragment?.onSessionSelected(it) } } +
                history.exercises.map { row(it.exercise ?: "") { mainProfileFragment?.onExerciseSelected(it) } }
            list.adapter = HistoryAdapter(rows)
        }
        viewModel.loadHistory()
    }

    private fun row(text: String, onClick: () -> Unit) = text to onClick

    private class HistoryAdapter(private val rows: List<Pair<String, () -> Unit>>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_profile_history, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position].first
            holder.itemView.setOnClickListener { rows[position].second() }
        }

        override fun getItemCount() = rows.size
    }
}
