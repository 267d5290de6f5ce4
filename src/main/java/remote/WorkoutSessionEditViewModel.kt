/*
 * A view model constructed from a remote source and a navigator.
 */
package remote

import androidx.lifecycle.ViewModel
import navigation.Navigator

class WorkoutSessionEditViewModel(
    remoteSource: RemoteSource,
    navigator: Navigator
) : ViewModel()
