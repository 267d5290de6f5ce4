package remote

import androidx.lifecycle.ViewModel
import navigation.Navigator

/** View model of the insights screen. */
class InsightsViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
