package app.serie.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.seriebinding.ItemObservationsBinding
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.training.Exercise

/**
 * The observations row. Tab 0 shows the exercise's observations, tab 1 the member's own, which
 * observation holds as it is typed. A read-only row can't be typed in.
 */
class ObservationsViewHolder(
    var observation: String?,
    val binding: ItemObservationsBinding,
    val readOnly: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(exercise: Exercise) {
        val tabs = binding.tabLayoutTabsFragment
        if (tabs.tabCount == 0) {
            tabs.addTab(tabs.newTab().setText(R.string.txt_tab_exercise_observations))
            tabs.addTab(tabs.newTab().setText(R.string.txt_tab_my_observations))
        }
        // Only a different text is set, so a rebind doesn't report the same text as typed again.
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
