package measurements

import android.os.Bundle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

class GeneralDataMeasurementViewModel(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator,
    private val args: Bundle
) : ViewModel()
