package remote

class RemoteTaskServiceSource(private val taskServiceApi: TaskServiceApi)
