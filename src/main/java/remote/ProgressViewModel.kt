package remote

import androidx.lifecycle.ViewModel

/** View model of the progress screen. */
class ProgressViewModel(
    private val remoteSource: RemoteSource
) : ViewModel()
