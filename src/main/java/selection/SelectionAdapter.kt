/*
 * Holds only a nested callback interface that reports a selected item position.
 */
package selection

class SelectionAdapter {
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
