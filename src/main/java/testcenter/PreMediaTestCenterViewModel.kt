package testcenter

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

class PreMediaTestCenterViewModel(
    private val healthProviderService: HealthProviderService,
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
