package testcenter

import android.os.Bundle
import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

class CurrentMeasurementsViewModel(
    private val remoteSource: RemoteSource,
    private val healthProviderService: HealthProviderService,
    private val navigator: Navigator,
    private val args: Bundle
) : ViewModel()
