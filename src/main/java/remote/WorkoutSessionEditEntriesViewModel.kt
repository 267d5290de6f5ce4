package remote

import androidx.lifecycle.ViewModel
import navigation.Navigator

/** View model of the workout session edit entries screen. */
class WorkoutSessionEditEntriesViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
