/*
 * A view model constructed from a preference store, a navigator and a health provider service.
 */
package remote

import androidx.lifecycle.ViewModel
import data.PreferenceStore
import health.HealthProviderService
import navigation.Navigator

class WorkoutSessionHealthViewModel(
    preferenceStore: PreferenceStore,
    navigator: Navigator,
    healthProviderService: HealthProviderService
) : ViewModel()
