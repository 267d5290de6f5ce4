/*
 * ViewModel taking a remote source and a navigator; it declares no members.
 */
package workout

import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

class PostSeriesMediaTestCenterViewModel(
    remoteSource: RemoteSource,
    navigator: Navigator
) : ViewModel()
