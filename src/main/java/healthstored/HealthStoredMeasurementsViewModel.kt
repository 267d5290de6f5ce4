package healthstored

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import remote.RemoteSource

class HealthStoredMeasurementsViewModel(
    private val healthProviderService: HealthProviderService,
    private val remoteSource: RemoteSource
) : ViewModel()
