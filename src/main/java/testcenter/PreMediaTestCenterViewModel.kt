package testcenter

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

/** View model of the pre media test center screen. */
class PreMediaTestCenterViewModel(
    private val healthProviderService: HealthProviderService,
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
