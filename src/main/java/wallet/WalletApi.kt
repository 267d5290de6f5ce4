package wallet

/**
 * Retrofit interface for the wallet endpoints, created from the app's Retrofit (NetworkModule).
 * It declares the calls the app makes and no others.
 */
interface WalletApi
