package remote

import androidx.lifecycle.ViewModel
import data.PreferenceStore
import health.HealthProviderService
import navigation.Navigator

/** View model of the workout session health screen. */
class WorkoutSessionHealthViewModel(
    private val preferenceStore: PreferenceStore,
    private val navigator: Navigator,
    private val healthProviderService: HealthProviderService
) : ViewModel()
