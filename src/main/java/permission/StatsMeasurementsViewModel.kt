package permission

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

/** View model of the stats measurements screen. */
class StatsMeasurementsViewModel(
    private val remoteSource: RemoteSource,
    private val healthProviderService: HealthProviderService,
    private val navigator: Navigator
) : ViewModel()
