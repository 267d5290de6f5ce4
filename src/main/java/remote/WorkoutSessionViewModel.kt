package remote

import androidx.lifecycle.ViewModel
import navigation.Navigator

class WorkoutSessionViewModel(
    private val remoteSource: RemoteSource,
    private val activeRemoteSource: ActiveRemoteSource,
    private val navigator: Navigator
) : ViewModel()
