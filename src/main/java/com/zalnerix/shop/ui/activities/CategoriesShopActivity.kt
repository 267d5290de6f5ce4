/*
 * Sets this activity's layout and starts the shop categories navigation graph in its nav host. The
 * graph receives the categories data and the selected category from the activity's navigation
 * arguments.
 */
package com.zalnerix.shop.ui.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.proyecto.egofit.R
import com.proyecto.egofit.databinding.ActivityCategoriesShopBinding
import navargs.CategoriesShopArgs

class CategoriesShopActivity : BaseActivity() {

    private val args: CategoriesShopArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCategoriesShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast assumes fragment_navHost in the inflated layout is a NavHostFragment; any other
        // fragment type throws ClassCastException here.
        val navHost = supportFragmentManager
            .findFragmentById(R.id.fragment_navHost) as NavHostFragment

        val navController = navHost.navController

        // The bundle keys must match the names CategoriesShopFragment reads from its arguments,
        // otherwise it gets null category data.
        navController.setGraph(
            R.navigation.shop_categories_graph,
            bundleOf(
                "CATEGORIES_DATA" to args.categoriesData,
                "CATEGORY_SELECTED" to args.categorySelected
            ),
        )
    }

}
