package com.zalnerix.common.entities.uimodel.shop

/** What the shop list shows: a category's products, or the products whose name matches a search. */
enum class ModeShopAdapterTypeEnum { GETPRODUCTS, SEARCH }
