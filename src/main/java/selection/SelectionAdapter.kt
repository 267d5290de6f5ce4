package selection

/** A list of options the member chooses one of. */
class SelectionAdapter {

    /** Told the position of the option chosen. */
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
