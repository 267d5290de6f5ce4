/*
 * Serves paged shop products filtered by category ids, sort order and search text, with each
 * product wrapped as a list item under one header. The screen sets the category and query, then
 * calls getShopProducts, which fixes the current query into a new Pager. Each page load calls the
 * shop API and publishes the page and the total page count through pages. Changing the category
 * clears the query.
 */
package shopviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.api.ShopApi
import com.zalnerix.common.entities.api.shop.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException
import shopadapter.ShopItem
import shopsort.ProductSortOrder
import java.io.IOException

/**
 * Page number and total page count, taken from the most recent successful page load.
 */
data class Pages(val page: Int, val totalPages: Int)

class ShopProductsViewModel(private val shopApi: ShopApi, currency: String) : ViewModel() {
    val currency: LiveData<String> = MutableLiveData(currency)

    private val _pages = MutableLiveData<Pages>()
    val pages: LiveData<Pages> = _pages

    private var categoryId: Int? = null
    private var query: String? = null

    fun setCategoryId(id: Int?) {
        // A different category, including a change to or from null, discards the search text;
        // setting the same id keeps it.
        if (id != categoryId) query = null
        categoryId = id
    }

    fun setQuery(query: String) {
        // Blank or whitespace-only text is stored as null, so the API gets no name filter.
        this.query = query.ifBlank { null }
    }

    fun getShopProducts(order: ProductSortOrder, categoryIds: ArrayList<Int>?): Flow<PagingData<ShopItem>> {
        // The query is read once here, so later setQuery calls only affect flows created after
        // them.
        val name = query
        // With PAGE_SIZE 20, the first load asks for 20 items and the next page is requested once
        // scrolling comes within 5 items of the loaded end.
        val config = PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = PAGE_SIZE / 4, initialLoadSize = PAGE_SIZE)
        // SOURCE_COMPLETE adds the header only when the source reports no earlier pages; because
        // prevKey is always null, that is true from the first page.
        return Pager(config) { ProductsPagingSource(order, categoryIds, name) }.flow.map { data ->
            data.map<Product, ShopItem> { ShopItem.ProductItem(it) }
                .insertHeaderItem(TerminalSeparatorType.SOURCE_COMPLETE, ShopItem.Header)
        }
    }

    private inner class ProductsPagingSource(
        private val order: ProductSortOrder,
        private val categoryIds: List<Int>?,
        private val name: String?
    ) : PagingSource<Int, Product>() {
        /**
         * Returning null makes every refresh start again from page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, Product>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
            // Keys are 1-based page numbers, and the initial load has no key, so it asks for page
            // 1.
            val page = params.key ?: 1
            return try {
                // Category ids travel as one comma-joined string, for example [3, 7] becomes
                // "3,7"; a null list or a null name is passed on as null.
                val result = shopApi.getProducts(page, params.loadSize, order.name, categoryIds?.joinToString(","), name)
                // postValue lets this update run from whatever thread the paging load uses.
                _pages.postValue(Pages(result.page, result.totalPages))
                // Paging stops at totalPages: page 2 of 3 gives next key 3, while page 3 of 3
                // gives null and ends the list.
                LoadResult.Page(result.products, prevKey = null, nextKey = if (page < result.totalPages) page + 1 else null)
            } catch (exception: IOException) {
                // I/O and HTTP failures become an error result that shows up in the adapter's load
                // states; any other exception propagates out of load.
                LoadResult.Error(exception)
            } catch (exception: HttpException) {
                LoadResult.Error(exception)
            }
        }
    }

    companion object {
        /**
         * Items per page; it also sets the prefetch distance (20 / 4 = 5).
         */
        const val PAGE_SIZE = 20
    }
}
