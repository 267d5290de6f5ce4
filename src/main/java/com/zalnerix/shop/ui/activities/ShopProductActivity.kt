/*
 * Sets this activity's layout and, if the nav host's current destination offers
 * action_to_shop_product, navigates through it. The product id comes from the activity's
 * navigation arguments and is passed under "idProduct".
 */
package com.zalnerix.shop.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.proyecto.egofit.R
import com.proyecto.egofit.databinding.ActivityShopProductBinding
import navargs.ShopProductArgs

class ShopProductActivity : BaseActivity() {

    private val args: ShopProductArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityShopProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHost = supportFragmentManager
            .findFragmentById(R.id.fragment_navHost) as NavHostFragment
        val navController = navHost.navController
        val product = args.idProduct
        val destination = navController.currentDestination

        // Navigating with an action the current destination lacks throws IllegalArgumentException.
        // This check skips navigation instead, as it also does when no destination is current.
        if (destination != null && destination.getAction(R.id.action_to_shop_product) != null) {
            val bundle = Bundle()
            bundle.putInt("idProduct", product)
            navController.navigate(R.id.action_to_shop_product, bundle, null)
        }
    }

}
