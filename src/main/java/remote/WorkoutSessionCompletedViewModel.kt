package remote

import androidx.lifecycle.ViewModel
import navigation.Navigator

/** View model of the workout session completed screen. */
class WorkoutSessionCompletedViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
