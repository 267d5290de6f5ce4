/*
 * Mutable filter state for the shop list: chosen category, mode with an optional query, sort
 * order, extra filters keyed by int, and a page key.
 */
package shopadapter

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import shopsort.ProductSortOrder

class ProductsFilterState(
    var category: ShopCategoryItemDto?,
    var mode: Pair<ModeShopAdapterTypeEnum, String?>,
    var sortOrder: ProductSortOrder? = null,
    var filters: Map<Int, ShopCategoryItemDto>? = null,
    var pageKey: Int? = null
)
