package listeners

/** What the strength test list reports: a chosen type (a String), back and close. */
interface StrengthTestListener {
    fun onTypeSelected(type: Any)
    fun onBack()
    fun onClose()
}
