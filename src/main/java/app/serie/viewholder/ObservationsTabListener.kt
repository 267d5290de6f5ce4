/*
 * Passes each tab selection to the observations holder, which switches between the text and the
 * input. Unselect and reselect do nothing.
 */
package app.serie.viewholder

import com.google.android.material.tabs.TabLayout

class ObservationsTabListener(
    private val holder: ObservationsViewHolder
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        holder.showTab(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
