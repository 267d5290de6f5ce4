/*
 * Constructed from a remote data source and a balance repository; declares no members.
 */
package remote

class QRLifefitnessApi(
    remoteDataSource: RemoteDataSource,
    balanceRepository: BalanceRepository
)
