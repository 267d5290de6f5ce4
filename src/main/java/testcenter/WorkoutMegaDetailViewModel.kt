/*
 * ViewModel constructed with a navigator, an argument Bundle, a health provider service, a remote
 * data source and a preference store; declares no members of its own.
 */
package testcenter

import android.os.Bundle
import androidx.lifecycle.ViewModel
import data.PreferenceStore
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteDataSource

class WorkoutMegaDetailViewModel(
    navigator: Navigator,
    args: Bundle,
    healthProviderService: HealthProviderService,
    remoteDataSource: RemoteDataSource,
    preferenceStore: PreferenceStore
) : ViewModel()
