/*
 * A source constructed from a TaskServiceApi, declaring no members itself.
 */
package remote

class RemoteTaskServiceSource(taskServiceApi: TaskServiceApi)
