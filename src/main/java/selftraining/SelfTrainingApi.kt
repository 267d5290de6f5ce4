package selftraining

/**
 * Retrofit interface for the self training endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface SelfTrainingApi
