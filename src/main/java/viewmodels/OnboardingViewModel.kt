package viewmodels

import androidx.lifecycle.ViewModel
import diary.DiaryRepository

/** The onboarding section's state. */
class OnboardingViewModel(private val repository: DiaryRepository) : ViewModel() {

    /** Stores that the member hid the onboarding section. */
    fun hide() {
        val onboardingPreferences = repository.onboardingPreferences
        onboardingPreferences.sharedPreferences.edit().putBoolean(onboardingPreferences.hiddenKey, true).apply()
    }
}
