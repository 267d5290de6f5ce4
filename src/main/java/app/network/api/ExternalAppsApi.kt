package app.network.api

/**
 * Retrofit interface for the external apps endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface ExternalAppsApi
