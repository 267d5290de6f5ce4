package remote

/** Remote source of the task service, over its Retrofit interface. */
class RemoteTaskServiceSource(private val taskServiceApi: TaskServiceApi)
