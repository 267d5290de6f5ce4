/*
 * A view model constructed from remote and active remote sources plus a navigator.
 */
package remote

import androidx.lifecycle.ViewModel
import navigation.Navigator

class WorkoutSessionViewModel(
    remoteSource: RemoteSource,
    activeRemoteSource: ActiveRemoteSource,
    navigator: Navigator
) : ViewModel()
