/*
 * Holds a Sheet whose only operation is dismissing itself, exposed as a Java field.
 */
package bottomsheet

class BottomSheetDelegate(@JvmField val sheet: Sheet) {
    interface Sheet {
        fun dismissSheet()
    }
}
