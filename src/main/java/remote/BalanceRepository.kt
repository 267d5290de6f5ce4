package remote

import wallet.WalletApi

/** The member's wallet balance, over the wallet's Retrofit interface. */
class BalanceRepository(private val walletApi: WalletApi)
