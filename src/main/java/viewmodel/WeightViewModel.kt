package viewmodel

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import health.SendWeightMeasurementsApi
import workout.CurrentWeightApi

class WeightViewModel(
    private val currentWeightApi: CurrentWeightApi,
    private val sendWeightMeasurementsApi: SendWeightMeasurementsApi,
    private val healthProviderService: HealthProviderService
) : ViewModel()
