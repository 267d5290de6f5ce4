package remote

import androidx.lifecycle.ViewModel
import navigation.Navigator

/** View model of the workout session details screen. */
class WorkoutSessionDetailsViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
