package signup

import data.LocalSource
import navigation.Navigator
import remote.RemoteSource
import remote.RemoteTaskServiceSource

class SignUpApi(
    private val remoteSource: RemoteSource,
    private val navigator: Navigator,
    private val remoteTaskServiceSource: RemoteTaskServiceSource,
    private val localSource: LocalSource
)
