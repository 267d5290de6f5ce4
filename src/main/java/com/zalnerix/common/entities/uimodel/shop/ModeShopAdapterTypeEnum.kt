/*
 * Enum with a single shop adapter mode, GETPRODUCTS.
 */
package com.zalnerix.common.entities.uimodel.shop

enum class ModeShopAdapterTypeEnum { GETPRODUCTS }
