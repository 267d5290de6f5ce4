/*
 * Callbacks the shop product adapter uses for product taps, category picks, query changes, and
 * reloading or refreshing products.
 */
package shopadapter

import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

interface CategoriesShopListener {
    fun onProductClick(product: Product)
    fun onCategorySelected(category: ShopCategoryItemDto)
    fun reloadProducts()
    fun refreshProducts()
    fun onQueryChanged(query: String)
}
