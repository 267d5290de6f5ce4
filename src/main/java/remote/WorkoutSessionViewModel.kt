package remote

import androidx.lifecycle.ViewModel
import navigation.Navigator

/** View model of the workout session screen. */
class WorkoutSessionViewModel(
    private val remoteSource: RemoteSource,
    private val activeRemoteSource: ActiveRemoteSource,
    private val navigator: Navigator
) : ViewModel()
