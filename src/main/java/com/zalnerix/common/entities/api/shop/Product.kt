/*
 * Shop product, and a page of products with its page number and total page count.
 */
package com.zalnerix.common.entities.api.shop

data class Product(val id: Int, val name: String, val price: Double, val idCategory: Int)

data class ProductsPage(val products: List<Product>, val page: Int, val totalPages: Int)
