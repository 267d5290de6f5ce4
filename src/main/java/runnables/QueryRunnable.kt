package runnables

import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment

/**
 * Lists the products whose name matches query (all of the category when it is blank). The tag is
 * the variant number of the merged runnable this stands for; the shop's search (5) is the only one.
 */
class QueryRunnable(
    private val fragment: CategoriesShopFragment,
    private val query: String,
    private val tag: Int
) : Runnable {
    override fun run() = with(fragment) {
        categorySelected.mode =
            (if (query.isBlank()) ModeShopAdapterTypeEnum.GETPRODUCTS else ModeShopAdapterTypeEnum.SEARCH) to query
        viewModel.setQuery(query)
        reloadProducts()
    }
}
