package health

/**
 * Retrofit interface for the health sync endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface SyncHealthApi
