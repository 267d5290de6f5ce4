/*
 * A repository constructed from a WalletApi, declaring no members of its own.
 */
package remote

import wallet.WalletApi

class BalanceRepository(walletApi: WalletApi)
