/*
 * ViewModel constructed with current-weight and send-weight-measurements APIs and a health
 * provider service; declares no members.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import health.HealthProviderService
import health.SendWeightMeasurementsApi
import workout.CurrentWeightApi

class WeightViewModel(
    currentWeightApi: CurrentWeightApi,
    sendWeightMeasurementsApi: SendWeightMeasurementsApi,
    healthProviderService: HealthProviderService
) : ViewModel()
