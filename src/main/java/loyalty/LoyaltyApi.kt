package loyalty

/**
 * Retrofit interface for the loyalty endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface LoyaltyApi
