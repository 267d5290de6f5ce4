package permission

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

class StatsMeasurementsViewModel(
    private val remoteSource: RemoteSource,
    private val healthProviderService: HealthProviderService,
    private val navigator: Navigator
) : ViewModel()
