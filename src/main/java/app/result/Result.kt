package app.result

/**
 * Outcome of a repository call: the data on success, or the failure with an optional message.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable, val message: String?) : Result<Nothing>()
}
