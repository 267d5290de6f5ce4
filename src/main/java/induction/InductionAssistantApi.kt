package induction

/**
 * Retrofit interface for the induction assistant endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface InductionAssistantApi
