/*
 * Logs errors at error level, using the first non-null of the message, the exception's message or
 * its class name.
 */
package logging

import android.util.Log

object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun logException(e: Throwable, message: String?) {
        Log.e(TAG, message ?: e.message ?: e.javaClass.name, e)
    }
}
