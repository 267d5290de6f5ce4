package measurements

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

/** View model of the historic measurements screen. */
class HistoricMeasurementsViewModel(
    private val healthProviderService: HealthProviderService,
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
