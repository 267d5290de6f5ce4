/*
 * Navigation arguments for the tracing screen, read from a Bundle in which the string "title" is
 * required.
 */
package tracingargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class TracingFragmentArgs(val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TracingFragmentArgs {
            bundle.classLoader = TracingFragmentArgs::class.java.classLoader
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing")
            return TracingFragmentArgs(title)
        }
    }
}
