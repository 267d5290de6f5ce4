package permission

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

class WorkoutSessionHealthSyncViewModel(
    private val healthProviderService: HealthProviderService,
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
