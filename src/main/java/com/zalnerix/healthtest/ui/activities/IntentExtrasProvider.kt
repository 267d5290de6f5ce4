package com.zalnerix.healthtest.ui.activities

import android.app.Activity
import android.os.Bundle

/**
 * Supplies the launching intent's extras; throws IllegalStateException if the intent or extras are
 * null.
 */
class IntentExtrasProvider(
    private val activity: Activity
) : () -> Bundle {
    override fun invoke(): Bundle {
        val extras = activity.intent?.let {
            it.extras
                ?: error("Activity $activity has null extras in $it")
        }

        return extras ?: error("Activity $activity has a null Intent")
    }
}
