package tl

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** The nearest host whose current destination has the action navigates: login is the main graph's, above the profile's host. */
fun navigateFromSettings(fragment: Fragment, actionId: Int) {
    generateSequence(fragment.parentFragment) { it.parentFragment }.filterIsInstance<NavHostFragment>()
        .map { it.navController }.firstOrNull { it.currentDestination?.getAction(actionId) != null }?.navigate(actionId)
}
