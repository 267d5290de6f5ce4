package testcenter

import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

/** View model of the media test center screen. */
class MediaTestCenterViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
