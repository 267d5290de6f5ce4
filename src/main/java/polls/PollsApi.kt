package polls

/**
 * Retrofit interface for the polls endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface PollsApi
