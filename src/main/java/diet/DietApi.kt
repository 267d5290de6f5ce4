package diet

/**
 * Retrofit interface for the diet endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface DietApi
