/*
 * Swaps the profile content frame to match the chosen tab.
 */
package hk

import com.google.android.material.tabs.TabLayout
import com.proyecto.egofit.R
import com.zalnerix.profile.ui.fragments.MainProfileFragment

class ProfileTabSelectedListener(private val fragment: MainProfileFragment) : TabLayout.OnTabSelectedListener {
    /**
     * The tab position indexes the fragment's tabsProfile list, so tabs and list entries must line
     * up one to one. Reselecting or leaving a tab does nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.frame_main_profile, fragment.tabsProfile[tab.position])
            .commit()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
