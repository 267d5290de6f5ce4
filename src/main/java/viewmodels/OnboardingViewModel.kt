/*
 * Marks onboarding as hidden by writing true under the repository's hidden key; apply saves the
 * change in the background.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import diary.DiaryRepository

class OnboardingViewModel(private val repository: DiaryRepository) : ViewModel() {
    fun hide() {
        val onboardingPreferences = repository.onboardingPreferences
        onboardingPreferences.sharedPreferences.edit().putBoolean(onboardingPreferences.hiddenKey, true).apply()
    }
}
