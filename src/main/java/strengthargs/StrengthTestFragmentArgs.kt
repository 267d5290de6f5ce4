/*
 * Navigation arguments for the strength test screen, read from a Bundle in which the string
 * "title" is required.
 */
package strengthargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class StrengthTestFragmentArgs(val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StrengthTestFragmentArgs {
            bundle.classLoader = StrengthTestFragmentArgs::class.java.classLoader
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing")
            return StrengthTestFragmentArgs(title)
        }
    }
}
