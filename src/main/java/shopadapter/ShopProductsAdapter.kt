/*
 * Pages shop entries into a RecyclerView with two row kinds: a header with category buttons, a
 * search box and a sort button, and product rows with name and price. The header writes into the
 * shared ProductsFilterState and calls CategoriesShopListener. Product taps go to an optional
 * OnProductClickListener set after construction. Rows are diffed by header identity or by product
 * id.
 */
package shopadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.proyecto.egofit.R
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto

class ShopProductsAdapter(
    private val categoriesShopListener: CategoriesShopListener,
    private val fragmentManager: FragmentManager,
    private val productsFilterState: ProductsFilterState,
    private val categoriesData: ShopCategoriesDto,
    private val currency: String?
) : PagingDataAdapter<ShopItem, RecyclerView.ViewHolder>(ShopItemDiff) {
    fun interface OnProductClickListener {
        fun onProductClick(product: Product)
    }

    private var onProductClickListener: OnProductClickListener? = null

    fun setOnProductClickListener(listener: OnProductClickListener) {
        onProductClickListener = listener
    }

    /**
     * peek reads the item without triggering a page load, so working out a row's type fetches
     * nothing; a null placeholder counts as a product row.
     */
    override fun getItemViewType(position: Int) = if (peek(position) is ShopItem.Header) TYPE_HEADER else TYPE_PRODUCT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) HeaderHolder(inflater.inflate(R.layout.item_shop_header, parent, false))
        else ProductHolder(inflater.inflate(R.layout.item_shop_product, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem may trigger loading nearby pages; a null placeholder leaves the holder as it
        // was, unbound.
        when (val item = getItem(position)) {
            is ShopItem.ProductItem -> (holder as ProductHolder).bind(item.product)
            ShopItem.Header -> (holder as HeaderHolder).bind()
            null -> Unit
        }
    }

    private inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val categories = view.findViewById<LinearLayout>(R.id.ll_shop_categories)
        private val search = view.findViewById<EditText>(R.id.et_shop_search)
        /**
         * Set while bind writes the query into the search box, so that programmatic change is not
         * reported back as a user query.
         */
        private var showingState = false

        init {
            // A null Editable is reported as an empty query, and nothing is reported while
            // showingState is true.
            search.doAfterTextChanged { if (!showingState) categoriesShopListener.onQueryChanged(it?.toString() ?: "") }
            view.findViewById<View>(R.id.btn_shop_sort).setOnClickListener {
                ProductSortDialog { order ->
                    productsFilterState.sortOrder = order
                    categoriesShopListener.refreshProducts()
                }.show(fragmentManager, null)
            }
        }

        fun bind() {
            // Buttons are rebuilt on each bind, and the selected category's button is disabled:
            // with category id 3 selected, only the button for id 3 is disabled, and with no
            // category selected all buttons stay enabled.
            categories.removeAllViews()
            categoriesData.categories.forEach { category ->
                categories.addView(Button(itemView.context).apply {
                    text = category.name
                    isEnabled = category.id != productsFilterState.category?.id
                    setOnClickListener {
                        categoriesShopListener.onCategorySelected(category)
                        // Rebinding right after the callback rebuilds the buttons from
                        // productsFilterState, so any category change the callback made shows at
                        // once.
                        bind()
                    }
                })
            }
            val query = productsFilterState.mode.second ?: ""
            // Text is written only when it differs, so a matching query leaves the cursor and text
            // untouched and fires no text event.
            if (search.text.toString() != query) {
                showingState = true
                search.setText(query)
                showingState = false
            }
        }
    }

    private inner class ProductHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name = view.findViewById<TextView>(R.id.tv_shop_product_name)
        private val price = view.findViewById<TextView>(R.id.tv_shop_product_price)

        fun bind(product: Product) {
            name.text = product.name
            // A null currency is shown as an empty string in the formatted price.
            price.text = itemView.context.getString(R.string.txt_shop_price, product.price, currency ?: "")
            itemView.setOnClickListener { onProductClickListener?.onProductClick(product) }
        }
    }

    private object ShopItemDiff : DiffUtil.ItemCallback<ShopItem>() {
        /**
         * The header object equals only itself. Two product items count as the same row when their
         * product ids match, even if other fields changed, and areContentsTheSame then uses data
         * class equality to decide whether to rebind.
         */
        override fun areItemsTheSame(oldItem: ShopItem, newItem: ShopItem) = oldItem == newItem ||
            (oldItem is ShopItem.ProductItem && newItem is ShopItem.ProductItem && oldItem.product.id == newItem.product.id)

        override fun areContentsTheSame(oldItem: ShopItem, newItem: ShopItem) = oldItem == newItem
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PRODUCT = 1
    }
}
