/*
 * Drives the shop screens under Robolectric against the in-memory backend. setUp fills
 * ShopRoutes.products with 25 shoes and 3 drinks. The first test opens CategoriesShopActivity on
 * the Shoes category and pages through it. It then switches category through the header's buttons,
 * picks a sort in ProductSortDialog, searches after a pause and resume, and opens a product's
 * detail and comes back. The second test checks that ShopProductActivity starts on the detail
 * destination with the id it was given. Every check waits through awaitUi, because loads run on
 * background threads and post their results to the main looper.
 */
package shop

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import backend.Backend
import backend.ShopRoutes
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.shop.ui.activities.CategoriesShopActivity
import com.zalnerix.shop.ui.activities.ShopProductActivity
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopadapter.ProductSortDialog
import shopadapter.ShopItem
import support.awaitUi

@RunWith(RobolectricTestRunner::class)
class ShopTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val shoes = ShopCategoryItemDto(1, "Shoes")
    private val drinks = ShopCategoryItemDto(2, "Drinks")

    @Before
    fun setUp() {
        // Backend.start returns at once when the server is already running, so the server and its
        // product list outlive each test; the list is therefore cleared and refilled here.
        Backend.start()
        // The server's dispatcher runs handlers while holding the Backend lock, so the list is
        // changed under that same lock and a request never reads it half filled.
        synchronized(Backend) {
            ShopRoutes.products.clear()
            // Prices are (id × 37) mod 100, which puts ids out of price order: id 1 costs 37, id 2
            // costs 74 and id 3 costs 11.
            ShopRoutes.products += (1..25).map { Product(it, "Shoe $it", ((it * 37) % 100).toDouble(), 1) }
            // The three drinks in category 2 cost 1.0, 3.5 and 2.0, so ascending price gives ids
            // 101, 103, 102 and descending price gives 102, 103, 101.
            ShopRoutes.products += listOf(Product(101, "Water", 1.0, 2), Product(102, "Protein shake", 3.5, 2),
                Product(103, "Protein bar", 2.0, 2))
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Reads the paging adapter's loaded items and keeps only product rows, so the header and any
     * other row kind don't count.
     */
    private fun CategoriesShopFragment.products() =
        adapter!!.snapshot().items.filterIsInstance<ShopItem.ProductItem>().map { it.product }

    /**
     * The header sits at adapter position 0. The !! fails if that row isn't laid out, which is why
     * the test scrolls back and idles the main looper before using it.
     */
    private fun CategoriesShopFragment.header() = binding.rvShopProducts.findViewHolderForAdapterPosition(0)!!.itemView

    @Test
    fun listsACategoryInPriceOrderPageByPageThenSwitchesSortsSearchesAndOpensAProduct() {
        val extras = bundleOf("categoriesData" to ShopCategoriesDto(listOf(shoes, drinks)), "categorySelected" to shoes)
        val intent = Intent(context, CategoriesShopActivity::class.java).putExtras(extras)
        val controller = Robolectric.buildActivity(CategoriesShopActivity::class.java, intent).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_navHost) as NavHostFragment
        val shop = host.childFragmentManager.primaryNavigationFragment as CategoriesShopFragment

        // The first load brings 20 shoes. Scrolling to position 20 reaches the end of them and
        // must fetch the remaining 5.
        assertTrue(awaitUi { shop.products().size == 20 })
        shop.binding.rvShopProducts.scrollToPosition(20)
        assertTrue(awaitUi { shop.products().size == 25 })

        shop.binding.rvShopProducts.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        shop.header().findViewById<LinearLayout>(R.id.ll_shop_categories).children
            .first { (it as Button).text == "Drinks" }.performClick()
        assertTrue(awaitUi { shop.products().map { it.id } == listOf(101, 103, 102) })

        shop.header().findViewById<Button>(R.id.btn_shop_sort).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sort = shop.childFragmentManager.fragments.filterIsInstance<ProductSortDialog>().single().dialog as AlertDialog
        // Clicking the dialog's second entry turns the drinks from ascending to descending price.
        sort.listView.performItemClick(null, 1, 1)
        assertTrue(awaitUi { shop.products().map { it.id } == listOf(102, 103, 101) })

        controller.pause().resume() // the app sent to the background and back
        shop.onQueryChanged("protein")
        // The search keeps the descending sort: only the shake (3.5) and the bar (2.0) match, and
        // the loading overlay must be hidden again.
        assertTrue(awaitUi { shop.products().map { it.id } == listOf(102, 103) && !shop.binding.frameLoading.isVisible })
        assertNull(shop.savedRecyclerState) // the pages observer took it back after the resume
        // Position 1 is the first product after the header, the shake with id 102.
        shop.binding.rvShopProducts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(R.id.shop_product_detail, host.navController.currentDestination?.id)
        assertEquals(102, host.navController.currentBackStackEntry?.arguments?.getInt("idProduct"))
        host.navController.popBackStack() // the list's view is made anew: only the new load runs in the fragment's scope
        assertTrue(awaitUi { shop.view != null && shop.lifecycleScope.coroutineContext.job.children.count() == 1 })
    }

    @Test
    fun productScreenOpensTheProductItIsGiven() {
        // The id travels as the activity's extra and must reach the detail destination as its
        // idProduct argument.
        val intent = Intent(context, ShopProductActivity::class.java).putExtra("idProduct", 102)
        val activity = Robolectric.buildActivity(ShopProductActivity::class.java, intent).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragment_navHost) as NavHostFragment).navController
        assertEquals(R.id.shop_product_detail, nav.currentDestination?.id)
        assertEquals(102, nav.currentBackStackEntry?.arguments?.getInt("idProduct"))
    }
}
