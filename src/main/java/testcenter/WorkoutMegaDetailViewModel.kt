package testcenter

import android.os.Bundle
import androidx.lifecycle.ViewModel
import data.PreferenceStore
import health.HealthProviderService
import navigation.Navigator
import remote.RemoteDataSource

class WorkoutMegaDetailViewModel(
    private val navigator: Navigator,
    private val args: Bundle,
    private val healthProviderService: HealthProviderService,
    private val remoteDataSource: RemoteDataSource,
    private val preferenceStore: PreferenceStore
) : ViewModel()
