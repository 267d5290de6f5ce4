/*
 * A view model constructed from a health provider service, a remote source and a navigator.
 */
package permission

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

class WorkoutSessionHealthSyncViewModel(
    healthProviderService: HealthProviderService,
    remoteSource: RemoteSource,
    navigator: Navigator
) : ViewModel()
