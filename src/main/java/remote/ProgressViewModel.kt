/*
 * A view model that takes only a remote source when it is constructed.
 */
package remote

import androidx.lifecycle.ViewModel

class ProgressViewModel(
    remoteSource: RemoteSource
) : ViewModel()
