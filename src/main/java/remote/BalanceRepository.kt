package remote

import wallet.WalletApi

class BalanceRepository(private val walletApi: WalletApi)
