package remote

import androidx.lifecycle.ViewModel
import data.LocalSource
import navigation.Navigator

class InductionViewModel(
    private val navigator: Navigator,
    private val remoteSource: RemoteSource,
    private val localSource: LocalSource
) : ViewModel()
