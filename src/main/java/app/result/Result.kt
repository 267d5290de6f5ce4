/*
 * Outcome of a repository call: either the data, or the failure with an optional message.
 */
package app.result

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable, val message: String?) : Result<Nothing>()
}
