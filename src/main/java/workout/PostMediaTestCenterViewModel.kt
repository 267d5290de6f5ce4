package workout

import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

class PostMediaTestCenterViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
