package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

/** CategoriesShopActivity's extras: the shop's categories, and the one to open on (none: every product). */
data class CategoriesShopArgs(
    val categoriesData: ShopCategoriesDto,
    val categorySelected: ShopCategoryItemDto? = null
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CategoriesShopArgs {
            bundle.classLoader = CategoriesShopArgs::class.java.classLoader
            val categoriesData = bundle.getParcelable<ShopCategoriesDto>("categoriesData")
                ?: throw IllegalArgumentException("Required argument \"categoriesData\" is missing")
            return CategoriesShopArgs(categoriesData, bundle.getParcelable("categorySelected"))
        }
    }
}
