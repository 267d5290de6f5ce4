/*
 * Builds a required product ID argument from a bundle.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShopProductArgs(val idProduct: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopProductArgs {
            // The key check matters because getInt returns 0 for a missing key, which would
            // otherwise pass as product 0.
            if (!bundle.containsKey("idProduct")) throw IllegalArgumentException("Required argument \"idProduct\" is missing")
            return ShopProductArgs(bundle.getInt("idProduct"))
        }
    }
}
