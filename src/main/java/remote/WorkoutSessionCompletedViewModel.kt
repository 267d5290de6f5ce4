package remote

import androidx.lifecycle.ViewModel
import navigation.Navigator

class WorkoutSessionCompletedViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
