package observers

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import shopviewmodel.Pages

/**
 * A page of products arrived: the loading frame goes, and the list starts at the top on a first
 * load, or goes back to the position saved before a reload. The tag is the variant number of the
 * merged observer this stands for; the shop's (2) is the only one.
 */
class PagesObserver(private val fragment: CategoriesShopFragment, private val tag: Int) : Observer<Pages> {
    override fun onChanged(value: Pages) {
        fragment.binding.frameLoading.isVisible = false
        if (fragment.isFirstLoad.getAndSet(false)) {
            fragment.binding.rvShopProducts.scrollToPosition(0)
        } else {
            fragment.savedRecyclerState?.let { fragment.binding.rvShopProducts.layoutManager?.onRestoreInstanceState(it) }
            fragment.savedRecyclerState = null
        }
    }
}
