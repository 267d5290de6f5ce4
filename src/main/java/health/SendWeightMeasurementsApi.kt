package health

/**
 * Retrofit interface for the weight measurements upload endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface SendWeightMeasurementsApi
