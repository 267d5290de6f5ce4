package shopadapter

import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

/** What the shop list asks of its screen. */
interface CategoriesShopListener {
    fun onProductClick(product: Product)
    fun onCategorySelected(category: ShopCategoryItemDto)
    /** Load the list again, keeping the position (after a new search). */
    fun reloadProducts()
    /** Load the list again, keeping the position (after a new sort order). */
    fun refreshProducts()
    fun onQueryChanged(query: String)
}
