package com.zalnerix.healthtest.ui.activities

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.n0_2

import yi.HealthTestSettingsViewModel

/**
 * Creates the HealthTestSettingsViewModel factory from this owner and scope each time it is
 * invoked.
 */
class ScopedViewModelProvider(
    private val owner: n0_2,
    private val scope: bs.a_2
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ar.a_2.n(
            owner,
            HealthTestSettingsViewModel::class,
            null,
            null,
            null,
            scope
        )
    }
}
