/*
 * ViewModel constructed with a health provider service, a remote source and a navigator; declares
 * no members.
 */
package testcenter

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteSource

class PreMediaTestCenterViewModel(
    healthProviderService: HealthProviderService,
    remoteSource: RemoteSource,
    navigator: Navigator
) : ViewModel()
