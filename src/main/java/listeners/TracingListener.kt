/*
 * Callbacks for back and close actions on a tracing screen.
 */
package listeners

interface TracingListener {
    fun onBack()
    fun onClose()
}
