package remote

import androidx.lifecycle.ViewModel
import data.LocalSource
import navigation.Navigator

/** View model of the induction screen. */
class InductionViewModel(
    private val navigator: Navigator,
    private val remoteSource: RemoteSource,
    private val localSource: LocalSource
) : ViewModel()
