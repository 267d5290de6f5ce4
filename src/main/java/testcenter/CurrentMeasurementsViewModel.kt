/*
 * ViewModel constructed with a remote source, a health provider service, a navigator and an
 * argument Bundle; it declares no members of its own.
 */
package testcenter

import android.os.Bundle
import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

class CurrentMeasurementsViewModel(
    remoteSource: RemoteSource,
    healthProviderService: HealthProviderService,
    navigator: Navigator,
    args: Bundle
) : ViewModel()
