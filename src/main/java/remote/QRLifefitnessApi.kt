package remote

class QRLifefitnessApi(
    private val remoteDataSource: RemoteDataSource,
    private val balanceRepository: BalanceRepository
)
