package healthstored

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import remote.RemoteSource

/** View model of the health stored measurements screen. */
class HealthStoredMeasurementsViewModel(
    private val healthProviderService: HealthProviderService,
    private val remoteSource: RemoteSource
) : ViewModel()
