/*
 * A view model constructed from a navigator, a remote source and a local source.
 */
package remote

import androidx.lifecycle.ViewModel
import data.LocalSource
import navigation.Navigator

class InductionViewModel(
    navigator: Navigator,
    remoteSource: RemoteSource,
    localSource: LocalSource
) : ViewModel()
