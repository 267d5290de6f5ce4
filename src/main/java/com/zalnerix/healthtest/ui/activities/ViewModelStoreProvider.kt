/*
 * Supplies an activity's ViewModelStore on demand, as the store producer ViewModelLazy expects.
 */
package com.zalnerix.healthtest.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
