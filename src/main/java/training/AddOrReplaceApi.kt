package training

/**
 * Retrofit interface for the add or replace exercise endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface AddOrReplaceApi
