package remote

import androidx.lifecycle.ViewModel

class ProgressViewModel(
    private val remoteSource: RemoteSource
) : ViewModel()
