/*
 * A ViewModel built from a remote source, an argument bundle and a navigator, with no members.
 */
package measurements

import android.os.Bundle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

class PostMeasurementsViewModel(
    remoteSource: RemoteSource,
    args: Bundle,
    navigator: Navigator
) : ViewModel()
