package testcenter

import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

/** View model of the new test center screen. */
class NewTestCenterViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
