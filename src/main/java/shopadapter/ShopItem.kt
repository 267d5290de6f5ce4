package shopadapter

import com.zalnerix.common.entities.api.shop.Product

/** A row of the shop list: the header (categories, search, sort) or a product. */
sealed class ShopItem {
    object Header : ShopItem()
    data class ProductItem(val product: Product) : ShopItem()
}
