/*
 * Shop sort choices, each with a label string resource; ShopProductsViewModel sends the constant's
 * name to the API as the sort order.
 */
package shopsort

import androidx.annotation.StringRes
import com.proyecto.egofit.R

enum class ProductSortOrder(@StringRes val label: Int) {
    PRICE_ASCENDING(R.string.txt_shop_sort_price_ascending),
    PRICE_DESCENDING(R.string.txt_shop_sort_price_descending),
    NAME(R.string.txt_shop_sort_name)
}
