/*
 * Builds health test arguments from a navigation bundle.
 */
package li

import android.os.Bundle
import androidx.navigation.NavArgs

data class HealthTestArgs(val state: HealthTestState) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthTestArgs {
            // The class loader is set before reading so the bundle can resolve app classes. A
            // missing or mistyped "state" raises IllegalArgumentException.
            bundle.classLoader = HealthTestArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val state = bundle.getSerializable("state") as? HealthTestState
                ?: throw IllegalArgumentException("Required argument \"state\" is missing")
            return HealthTestArgs(state)
        }
    }
}
