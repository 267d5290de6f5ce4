package workout

/**
 * Retrofit interface for the current weight endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface CurrentWeightApi
