package shopadapter

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import shopsort.ProductSortOrder

/**
 * What the shop list shows: the category, the mode with its search text, the sort order (null:
 * price ascending), the category ids to filter by instead of the category (null: none) and the
 * page to start from (null: the first).
 */
class ProductsFilterState(
    var category: ShopCategoryItemDto?,
    var mode: Pair<ModeShopAdapterTypeEnum, String?>,
    var sortOrder: ProductSortOrder? = null,
    var filters: Map<Int, ShopCategoryItemDto>? = null,
    var pageKey: Int? = null
)
