/*
 * Supplies ViewModelLazy, as its factory producer, with a Koin factory that builds
 * HealthTestSettingsViewModel from the given Koin scope.
 */
package com.zalnerix.healthtest.ui.activities

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.scope.Scope

import yi.HealthTestSettingsViewModel

class ScopedViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    /**
     * Each call returns a new factory for HealthTestSettingsViewModel, with no qualifier and no
     * parameters.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return KoinViewModelFactory(
            HealthTestSettingsViewModel::class,
            scope,
            null,
            null
        )
    }
}
