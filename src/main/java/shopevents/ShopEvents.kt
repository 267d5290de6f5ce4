/*
 * Collects the shop adapter's paging load states. The loading overlay is hidden once refresh stops
 * loading, and a long snackbar appears when the refresh or append load fails.
 */
package shopevents

import androidx.core.view.isVisible
import androidx.paging.LoadState
import com.google.android.material.snackbar.Snackbar
import com.proyecto.egofit.R
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment

suspend fun CategoriesShopFragment.collectShopEvents() {
    // With no adapter set, nothing is collected and the function returns at once; otherwise it
    // suspends for as long as the flow keeps emitting.
    adapter?.loadStateFlow?.collect { states ->
        if (states.refresh !is LoadState.Loading) binding.frameLoading.isVisible = false
        if (states.refresh is LoadState.Error || states.append is LoadState.Error) {
            Snackbar.make(binding.root, R.string.txt_shop_error, Snackbar.LENGTH_LONG).show()
        }
    }
}
