/*
 * A view model constructed from a remote source, a health provider service and a navigator.
 */
package permission

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

class StatsMeasurementsViewModel(
    remoteSource: RemoteSource,
    healthProviderService: HealthProviderService,
    navigator: Navigator
) : ViewModel()
