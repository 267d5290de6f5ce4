package training

/**
 * Retrofit interface for the historical sessions endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface HistoricalSessionsApi
