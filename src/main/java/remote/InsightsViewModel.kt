package remote

import androidx.lifecycle.ViewModel
import navigation.Navigator

class InsightsViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
