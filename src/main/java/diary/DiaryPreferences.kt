/*
 * Holders for diary settings. The position, onboarding and user preference classes each open the
 * same private SharedPreferences file and name one key in it, so they share one store and their
 * keys must stay distinct.
 */
package diary

import android.content.Context
import android.content.SharedPreferences

private const val FILE = "diary_preferences"

class PositionPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    val key = "selected_position"
}

class OnboardingPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    val hiddenKey = "onboarding_hidden"
}

class UserPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    val flagKey = "refresh_on_selection"
}

class UserRepository(val userPreferences: UserPreferences)
