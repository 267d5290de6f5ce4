package viewmodel

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import health.SendWeightMeasurementsApi
import workout.CurrentWeightApi

/** View model of the weight screen: the current weight, its upload and the health provider. */
class WeightViewModel(
    private val currentWeightApi: CurrentWeightApi,
    private val sendWeightMeasurementsApi: SendWeightMeasurementsApi,
    private val healthProviderService: HealthProviderService
) : ViewModel()
