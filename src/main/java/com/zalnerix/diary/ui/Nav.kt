/*
 * Navigates only when the current destination knows the action, and silently ignores the call
 * otherwise.
 */
package com.zalnerix.diary.ui

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.nav(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
