package remote

import androidx.lifecycle.ViewModel
import navigation.Navigator

class WorkoutSessionEditEntriesViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
