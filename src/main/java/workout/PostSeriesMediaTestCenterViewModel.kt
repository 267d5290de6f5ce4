package workout

import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

/** View model of the post series media test center screen. */
class PostSeriesMediaTestCenterViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator
) : ViewModel()
