/*
 * On each Pages update, hides the shop fragment's loading frame and then positions the product
 * list.
 */
package observers

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import shopviewmodel.Pages

class PagesObserver(private val fragment: CategoriesShopFragment) : Observer<Pages> {
    override fun onChanged(value: Pages) {
        fragment.binding.frameLoading.isVisible = false
        // getAndSet clears the flag in the same step it is read, so only the first update scrolls
        // to the top and later ones restore the saved state once.
        if (fragment.isFirstLoad.getAndSet(false)) {
            fragment.binding.rvShopProducts.scrollToPosition(0)
        } else {
            fragment.savedRecyclerState?.let { fragment.binding.rvShopProducts.layoutManager?.onRestoreInstanceState(it) }
            fragment.savedRecyclerState = null
        }
    }
}
