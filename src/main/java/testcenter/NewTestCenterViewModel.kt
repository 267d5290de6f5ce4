/*
 * ViewModel constructed with a remote source and a navigator; declares no members.
 */
package testcenter

import androidx.lifecycle.ViewModel
import navigation.Navigator
import remote.RemoteSource

class NewTestCenterViewModel(
    remoteSource: RemoteSource,
    navigator: Navigator
) : ViewModel()
