package pager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.login.fragment.HOME

/**
 * Turns the login pages. Each page is a destination of the app's navigation graph: [HOME] is the
 * app's home (the graph's start, with the login pages cleared), any other position the page the
 * login pages were opened from, reached by going back. [fm] is the child fragment manager of the
 * page that asks: an alert it is showing stays up, and the page turns once the alert is closed.
 */
class ViewPagerAdapter(private val fm: FragmentManager) {

    fun changePosition(position: Int, smoothScroll: Boolean) {
        fm.executePendingTransactions()
        val alert = fm.fragments.filterIsInstance<DialogFragment>().lastOrNull()
        if (alert == null) {
            turnTo(position, smoothScroll)
            return
        }
        alert.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            // Only a closed alert turns the page, not one torn down with its screen.
            if (event == Lifecycle.Event.ON_DESTROY && alert.isRemoving) turnTo(position, smoothScroll)
        })
    }

    private fun turnTo(position: Int, smoothScroll: Boolean) {
        val activity = fm.host?.onGetHost() as? FragmentActivity ?: return
        val navHost = activity.supportFragmentManager.primaryNavigationFragment as? NavHostFragment ?: return
        val navController = navHost.navController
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
