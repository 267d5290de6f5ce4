package logging

import android.util.Log

/**
 * Reports handled errors to the log with an optional message.
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun logException(e: Throwable, message: String?) {
        Log.e(TAG, message ?: e.message ?: e.javaClass.name, e)
    }
}
