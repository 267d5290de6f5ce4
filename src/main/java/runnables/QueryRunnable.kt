/*
 * When run, applies a search query to the shop fragment: it sets the category mode to fetching
 * products with that query, updates the view model, then reloads products.
 */
package runnables

import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment

class QueryRunnable(
    private val fragment: CategoriesShopFragment,
    private val query: String
) : Runnable {
    override fun run() = with(fragment) {
        categorySelected.mode = ModeShopAdapterTypeEnum.GETPRODUCTS to query
        viewModel.setQuery(query)
        reloadProducts()
    }
}
