/*
 * Fetches one page of shop products by page, size and order. Retrofit leaves out the categories or
 * name query parameter whenever that argument is null.
 */
package app.api

import com.zalnerix.common.entities.api.shop.ProductsPage
import retrofit2.http.GET
import retrofit2.http.Query

interface ShopApi {
    @GET("shop/products")
    suspend fun getProducts(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("order") order: String,
        @Query("categories") categories: String?,
        @Query("name") name: String?
    ): ProductsPage
}
