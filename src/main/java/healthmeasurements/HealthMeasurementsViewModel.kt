/*
 * A ViewModel built from a health provider service, a remote source and a navigator, with no
 * members.
 */
package healthmeasurements

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

class HealthMeasurementsViewModel(
    healthProviderService: HealthProviderService,
    remoteSource: RemoteSource,
    navigator: Navigator
) : ViewModel()
