package permission

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

/** View model of the workout session health sync screen. */
class WorkoutSessionHealthSyncViewModel(
    private val healthProviderService: HealthProviderService,
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
