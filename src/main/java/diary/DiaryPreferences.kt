package diary

import android.content.Context
import android.content.SharedPreferences

private const val FILE = "diary_preferences"

/** The position of the diary option the member chose last (Int). */
class PositionPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    val key = "selected_position"
}

/** Whether the member hid the onboarding section (Boolean). */
class OnboardingPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    val hiddenKey = "onboarding_hidden"
}

/** Whether a chosen option rebuilds the home through a push refresh rather than at once (Boolean). */
class UserPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    val flagKey = "refresh_on_selection"
}

/** The member's settings the push refresh reads. */
class UserRepository(val userPreferences: UserPreferences)
