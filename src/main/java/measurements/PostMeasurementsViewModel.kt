package measurements

import android.os.Bundle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

class PostMeasurementsViewModel(
    private val remoteSource: RemoteSource,
    private val args: Bundle,
    private val navigator: Navigator
) : ViewModel()
