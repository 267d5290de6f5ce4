// Part of the stubs/ stand-in for the REST backend (see Backend.kt): the shop routes on in-memory state.
package backend

import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ProductsPage

object ShopRoutes {
    val products = mutableListOf<Product>()

    fun register() {
        Backend.route("GET", "/members/shop/products") { call ->
            val page = call.query("page")?.toIntOrNull() ?: 1
            val size = call.query("size")?.toIntOrNull() ?: 20
            val categories = call.query("categories")?.split(",")?.mapNotNull { it.toIntOrNull() }?.takeIf { it.isNotEmpty() }
            val name = call.query("name")
            val comparator = when (call.query("order") ?: "PRICE_ASCENDING") {
                "PRICE_ASCENDING" -> compareBy<Product> { it.price }
                "PRICE_DESCENDING" -> compareByDescending { it.price }
                "NAME" -> compareBy { it.name.lowercase() }
                else -> null
            }
            if (comparator == null || page < 1 || size < 1) return@route Backend.status(400)
            val found = synchronized(products) { products.toList() }
                .filter { categories == null || it.idCategory in categories }
                .filter { name.isNullOrBlank() || it.name.contains(name, ignoreCase = true) }
                .sortedWith(comparator)
            val totalPages = (found.size + size - 1) / size
            Backend.json(ProductsPage(found.drop((page - 1) * size).take(size), page, totalPages))
        }
    }
}
