package remote

import androidx.lifecycle.ViewModel
import data.PreferenceStore
import health.HealthProviderService
import navigation.Navigator

class WorkoutSessionHealthViewModel(
    private val preferenceStore: PreferenceStore,
    private val navigator: Navigator,
    private val healthProviderService: HealthProviderService
) : ViewModel()
