/*
 * Entries of the shop list: one shared header object, or a product.
 */
package shopadapter

import com.zalnerix.common.entities.api.shop.Product

sealed class ShopItem {
    object Header : ShopItem()
    data class ProductItem(val product: Product) : ShopItem()
}
