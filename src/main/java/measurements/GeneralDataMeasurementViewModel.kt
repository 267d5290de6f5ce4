/*
 * A ViewModel built from a remote source, a navigator and an argument bundle, with no members.
 */
package measurements

import android.os.Bundle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

class GeneralDataMeasurementViewModel(
    remoteSource: RemoteSource,
    navigator: Navigator,
    args: Bundle
) : ViewModel()
