package notifications

/**
 * Retrofit interface for the notifications history endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface NotificationsHistoryApi
