/*
 * Callbacks for a strength test screen: type selection, back and close.
 */
package listeners

interface StrengthTestListener {
    fun onTypeSelected(type: Any)
    fun onBack()
    fun onClose()
}
