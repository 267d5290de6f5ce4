/*
 * Bridges the products adapter's click-listener interface to the categories fragment, passing each
 * clicked product unchanged to the fragment's own onProductClick.
 */
package shopevents

import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import shopadapter.ShopProductsAdapter

class ProductClickHandler(private val fragment: CategoriesShopFragment) : ShopProductsAdapter.OnProductClickListener {
    override fun onProductClick(product: Product) = fragment.onProductClick(product)
}
