package testcenter

import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

/** View model of the end media test center screen. */
class EndMediaTestCenterViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
