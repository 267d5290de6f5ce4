package remote

class ExternalAppsApi(
    private val remoteDataSource: RemoteDataSource,
    private val balanceRepository: BalanceRepository
)
