package testcenter

import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

class MediaTestCenterViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
