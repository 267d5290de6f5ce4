package com.zalnerix.common.entities.api.shop

/** A shop product: its price is in the shop's currency; idCategory is the category it belongs to. */
data class Product(val id: Int, val name: String, val price: Double, val idCategory: Int)

/** One page of products as the backend sends it; pages are numbered from 1. */
data class ProductsPage(val products: List<Product>, val page: Int, val totalPages: Int)
