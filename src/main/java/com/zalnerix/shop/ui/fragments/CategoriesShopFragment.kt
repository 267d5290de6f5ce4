/*
 * Shows a paged product list for one shop category, built from the category data and selected
 * category in its arguments. Every load goes through loadShopProducts, which cancels the previous
 * collection and streams PagingData into ShopProductsAdapter. The sort order and category ids for
 * each request come from the shared ProductsFilterState. The adapter calls back through
 * CategoriesShopListener for category changes, reloads, refreshes and queries. The view model is
 * scoped to the activity; its pages LiveData is observed from view creation and on resume, and
 * removed on pause, when screen time is also logged.
 */
package com.zalnerix.shop.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.uimodel.shop.ModeShopAdapterTypeEnum
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import observers.PagesObserver
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import runnables.QueryRunnable
import shopadapter.CategoriesShopListener
import shopadapter.ProductsFilterState
import shopadapter.ShopProductsAdapter
import shopbinding.FragmentCategoriesShopBinding
import shopevents.ProductClickHandler
import shopevents.collectShopEvents
import shopsort.ProductSortOrder
import shopviewmodel.ShopProductsViewModel

class CategoriesShopFragment : Fragment(), CategoriesShopListener {

    // CATEGORIA ACTUAL SELECCIONADA
    lateinit var categorySelected: ProductsFilterState

    // OBSERVADOR DE LAS PÁGINAS DEL VIEWMODEL
    private val observer = PagesObserver(this)

    // VIEWMODEL
    val viewModel: ShopProductsViewModel by activityViewModel()

    lateinit var binding: FragmentCategoriesShopBinding

    // ADAPTERS
    var adapter: ShopProductsAdapter? = null

    // JOBS
    private var loadJob: Job? = null
    private var categoriesData: ShopCategoriesDto? = null
    private lateinit var navController: NavController
    var savedRecyclerState: Parcelable? = null
    /**
     * Set back to true by onCategorySelected for each new category.
     */
    val isFirstLoad = AtomicBoolean(true)
    /**
     * Taken when the fragment is constructed, so the time logged in onPause counts from
     * construction, including time before earlier pauses.
     */
    private val startTimeMillis = System.currentTimeMillis();

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoriesShopBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        navController = view.findNavController()

        // The mode starts paired with null; onCategorySelected pairs it with an empty string
        // instead.
        categorySelected = ProductsFilterState(
            category = arguments?.getParcelable("CATEGORY_SELECTED"),
            mode = ModeShopAdapterTypeEnum.GETPRODUCTS to null
        )

        categoriesData = arguments?.getParcelable("CATEGORIES_DATA")

        frameLoading.isVisible = true

        // Without CATEGORIES_DATA the adapter stays null, so the list shows nothing and submitData
        // calls do nothing. The currency is read once, here.
        adapter = categoriesData?.let {
            ShopProductsAdapter(
                categoriesShopListener = this@CategoriesShopFragment,
                fragmentManager = childFragmentManager,
                productsFilterState = categorySelected,
                categoriesData = it,
                currency = viewModel.currency.value
            )
        }

        adapter?.setOnProductClickListener(ProductClickHandler(this@CategoriesShopFragment))

        rvShopProducts.layoutManager = LinearLayoutManager(requireContext())
        rvShopProducts.setHasFixedSize(true)

        rvShopProducts.adapter = adapter

        viewModel.pages.observe(viewLifecycleOwner, observer)

        viewModel.setCategoryId(categorySelected.category?.id)

        viewLifecycleOwner.lifecycleScope.launch {
            collectShopEvents()
        }

        loadShopProducts()
    }

    override fun onProductClick(product: Product) {
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("Evnt_Btn_Product_Marketplace", null)
        val idProduct = product.id
        // When the current destination has no such action, the click is still logged but nothing
        // navigates.
        val actionID = if (navController.currentDestination?.getAction(R.id.action_nav_to_shop_product_detail) != null)
            R.id.action_nav_to_shop_product_detail
        else
            null

        actionID?.let {
            val bundle = Bundle()
            bundle.putInt("idProduct", idProduct)
            navController.navigate(it, bundle, null)
        }
    }

    override fun onCategorySelected(category: ShopCategoryItemDto) = with(binding) {
        frameLoading.isVisible = true
        isFirstLoad.set(true)
        categorySelected.category = category
        // Clearing these makes the new category load with the default sort, PRICE_ASCENDING, and
        // only its own id as the category filter.
        categorySelected.sortOrder = null
        categorySelected.filters = null
        categorySelected.pageKey = null
        categorySelected.mode = ModeShopAdapterTypeEnum.GETPRODUCTS to ""
        viewModel.setCategoryId(category.id)
        loadShopProducts()
    }

    private fun loadShopProducts() {
        // Cancelling first stops an older flow from submitting stale pages after the new request
        // starts.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            val categoryId = categorySelected.category?.id
            val resultPaging = viewModel.getShopProducts(
                order = categorySelected.sortOrder ?: ProductSortOrder.PRICE_ASCENDING,
                categoryIds = if(categorySelected.filters != null) categorySelected.filters?.keys?.let { ArrayList(it) }
                else categoryId?.let { arrayListOf(it) }
            )
            // The cache lives in this load's scope, so cancelling loadJob cancels it too.
            resultPaging.cachedIn(this).collect {
                // submitData suspends while a generation is shown and returns when the next
                // PagingData arrives.
                adapter?.submitData(it)
            }
        }
    }

    override fun reloadProducts() = with(binding) {
        frameLoading.isVisible = true
        // Keeps the list's scroll state in savedRecyclerState before the reload replaces the data.
        savedRecyclerState = rvShopProducts?.layoutManager?.onSaveInstanceState()
        viewModel.setCategoryId(categorySelected.category?.id)
        loadShopProducts()
    }

    override fun refreshProducts() = with(binding) {
        frameLoading.isVisible = true
        savedRecyclerState = rvShopProducts?.layoutManager?.onSaveInstanceState()
        viewModel.setCategoryId(categorySelected.category?.id)
        loadShopProducts()
    }

    override fun onQueryChanged(query: String) {
        // Posting to the main looper runs the query handling on the main thread after the current
        // message, whatever thread called this.
        Handler(Looper.getMainLooper()).post(QueryRunnable(this, query))
    }

    override fun onResume() {
        super.onResume()
        // LiveData ignores re-adding the same observer with the same owner, so this only
        // re-registers after onPause removed it.
        viewModel.pages.observe(viewLifecycleOwner, observer)
    }

    override fun onPause() {
        viewModel.pages.removeObserver(observer)
        val elapsedTimeInMillis = System.currentTimeMillis() - startTimeMillis
        // Integer division truncates, for example 12,345 ms becomes 12 seconds.
        val elapsedTimeInSeconds = elapsedTimeInMillis / 1000
        val context = requireContext()
        val bundle = bundleOf("timeInSeconds" to elapsedTimeInSeconds)
        FirebaseAnalytics.getInstance(context).logEvent("TimeView_Marketplace_Screen", bundle)
        super.onPause()
    }

}
