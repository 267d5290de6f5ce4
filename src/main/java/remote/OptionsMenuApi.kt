package remote

/**
 * Retrofit interface for the options menu endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface OptionsMenuApi
