package runnables

import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment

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
