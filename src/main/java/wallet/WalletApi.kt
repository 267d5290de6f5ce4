/*
 * Declares the WalletApi interface, which has no members of its own.
 */
package wallet

interface WalletApi
