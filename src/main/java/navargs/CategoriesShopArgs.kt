/*
 * Builds shop category arguments from a navigation bundle.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

data class CategoriesShopArgs(
    val categoriesData: ShopCategoriesDto,
    val categorySelected: ShopCategoryItemDto? = null
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CategoriesShopArgs {
            // The class loader is set first so the app's Parcelable classes can be unpacked.
            bundle.classLoader = CategoriesShopArgs::class.java.classLoader
            // The categories data is required, so a missing entry throws IllegalArgumentException.
            // The selected category is optional and reads as null when absent.
            val categoriesData = bundle.getParcelable<ShopCategoriesDto>("categoriesData")
                ?: throw IllegalArgumentException("Required argument \"categoriesData\" is missing")
            return CategoriesShopArgs(categoriesData, bundle.getParcelable("categorySelected"))
        }
    }
}
