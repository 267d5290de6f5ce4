package remote

import androidx.lifecycle.ViewModel
import navigation.Navigator

class WorkoutSessionDetailsViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
