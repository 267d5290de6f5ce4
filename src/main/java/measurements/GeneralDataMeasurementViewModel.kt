package measurements

import android.os.Bundle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

/** View model of the general data measurement screen. */
class GeneralDataMeasurementViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator,
    private val args: Bundle
) : ViewModel()
