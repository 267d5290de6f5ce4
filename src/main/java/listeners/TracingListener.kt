package listeners

/** What the tracing list reports: back and close. */
interface TracingListener {
    fun onBack()
    fun onClose()
}
