/*
 * A ViewModel built from a health provider service and a remote source, with no members.
 */
package healthstored

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import remote.RemoteSource

class HealthStoredMeasurementsViewModel(
    healthProviderService: HealthProviderService,
    remoteSource: RemoteSource
) : ViewModel()
