/*
 * A class constructed with remote, navigation, remote task-service and local sources; it declares
 * no members of its own.
 */
package signup

import data.LocalSource
import navigation.Navigator
import remote.RemoteSource
import remote.RemoteTaskServiceSource

class SignUpApi(
    remoteSource: RemoteSource,
    navigator: Navigator,
    remoteTaskServiceSource: RemoteTaskServiceSource,
    localSource: LocalSource
)
