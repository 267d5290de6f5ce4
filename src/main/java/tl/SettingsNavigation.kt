package tl

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

fun navigateFromSettings(fragment: Fragment, actionId: Int) {
    val navController = NavHostFragment.findNavController(fragment)
    if (navController.currentDestination?.getAction(actionId) != null) {
        navController.navigate(actionId)
    }
}
