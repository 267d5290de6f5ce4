package remote

/** The Lifefitness QR login, read through the remote sources. */
class QRLifefitnessApi(
    private val remoteDataSource: RemoteDataSource,
    private val balanceRepository: BalanceRepository
)
