package com.zalnerix.diary.ui

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination defines the action, so a second tap after the
 * screen has already changed does nothing instead of throwing.
 */
fun NavController.nav(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
