package permission

/**
 * Retrofit interface for the pro permission check endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface CheckProPermissionApi
