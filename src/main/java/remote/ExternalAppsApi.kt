package remote

/** The external apps linked to the member's account, read through the remote sources. */
class ExternalAppsApi(
    private val remoteDataSource: RemoteDataSource,
    private val balanceRepository: BalanceRepository
)
