package health

import android.content.Context

/** The device's health data provider, given to the health and measurement view models. */
class HealthProviderService(private val context: Context)
