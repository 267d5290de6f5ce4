/*
 * Binds a row with two tabs: position 1 shows the editable input layout, and any other position
 * shows the observations text. bind adds the tabs only once per view, restores the stored
 * observation, sets whether the input is enabled and reapplies the selected tab.
 */
package app.serie.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.seriebinding.ItemObservationsBinding
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.training.Exercise

class ObservationsViewHolder(
    var observation: String?,
    val binding: ItemObservationsBinding,
    val readOnly: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    var textWatcher: ObservationsTextWatcher? = null

    fun bind(exercise: Exercise) {
        val tabs = binding.tabLayoutTabsFragment
        // Recycled views keep their tabs, so adding them on every bind would duplicate them.
        if (tabs.tabCount == 0) {
            tabs.addTab(tabs.newTab().setText(R.string.txt_tab_exercise_observations))
            tabs.addTab(tabs.newTab().setText(R.string.txt_tab_my_observations))
        }
        // Setting text only when it differs avoids moving the cursor and re-firing an attached
        // text watcher for an unchanged value.
        if (binding.observationsInput.text.toString() != (observation ?: "")) {
            binding.observationsInput.setText(observation)
        }
        binding.observationsInput.isEnabled = !readOnly
        showTab(tabs.selectedTabPosition)
    }

    fun showTab(position: Int) {
        binding.observationsText.visibility = if (position == 1) View.GONE else View.VISIBLE
        binding.layoutObservationsInput.visibility = if (position == 1) View.VISIBLE else View.GONE
    }
}
