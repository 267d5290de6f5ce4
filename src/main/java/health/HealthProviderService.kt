package health

import android.content.Context

class HealthProviderService(private val context: Context)
