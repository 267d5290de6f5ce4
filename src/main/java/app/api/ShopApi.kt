package app.api

import com.zalnerix.common.entities.api.shop.ProductsPage
import retrofit2.http.GET
import retrofit2.http.Query

/** The shop's products (ShopProductsViewModel), under url_base_members. */
interface ShopApi {

    /** One page of products in order; categories (comma-separated ids) and name narrow the list when given. */
    @GET("shop/products")
    suspend fun getProducts(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("order") order: String,
        @Query("categories") categories: String?,
        @Query("name") name: String?
    ): ProductsPage
}
