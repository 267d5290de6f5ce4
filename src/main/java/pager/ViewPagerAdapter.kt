/*
 * Switches the visible screen through the activity's navigation controller rather than a pager.
 * changePosition navigates at once when no dialog fragment is showing; otherwise it defers turnTo
 * until the newest dialog is destroyed while being removed.
 */
package pager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.login.fragment.HOME

class ViewPagerAdapter(private val fm: FragmentManager) {
    fun changePosition(position: Int, smoothScroll: Boolean) {
        // Flushing pending transactions first makes sure a dialog that was just shown or just
        // dismissed is reflected in fm.fragments.
        fm.executePendingTransactions()
        val alert = fm.fragments.filterIsInstance<DialogFragment>().lastOrNull()
        if (alert == null) {
            turnTo(position, smoothScroll)
            return
        }
        alert.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && alert.isRemoving) turnTo(position, smoothScroll)
        })
    }

    private fun turnTo(position: Int, smoothScroll: Boolean) {
        val activity = fm.host?.onGetHost() as? FragmentActivity ?: return
        val navHost = activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment ?: return
        val navController = navHost.navController
        // Going to HOME pops back to the start destination, including it, and navigates there
        // again with an optional fade; any other position pops one screen.
        if (position == HOME) {
            val home = navController.graph.startDestinationId
            val options = NavOptions.Builder().setPopUpTo(home, true)
            if (smoothScroll) options.setEnterAnim(android.R.anim.fade_in).setExitAnim(android.R.anim.fade_out)
            navController.navigate(home, null, options.build())
        } else {
            navController.popBackStack()
        }
    }
}
