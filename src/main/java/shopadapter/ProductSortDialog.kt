/*
 * Lists every ProductSortOrder by its label string and passes the picked one to the onSelected
 * callback.
 */
package shopadapter

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.proyecto.egofit.R
import shopsort.ProductSortOrder

class ProductSortDialog(private val onSelected: (ProductSortOrder) -> Unit) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val orders = ProductSortOrder.values()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.txt_shop_sort)
            .setItems(orders.map { getString(it.label) }.toTypedArray()) { _, which -> onSelected(orders[which]) }
            .create()
    }
}
