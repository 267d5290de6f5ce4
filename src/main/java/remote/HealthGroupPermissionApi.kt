package remote

/**
 * Retrofit interface for the health group permission endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface HealthGroupPermissionApi
