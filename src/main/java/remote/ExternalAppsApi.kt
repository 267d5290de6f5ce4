/*
 * Constructed from a remote data source and a balance repository; declares no members.
 */
package remote

class ExternalAppsApi(
    remoteDataSource: RemoteDataSource,
    balanceRepository: BalanceRepository
)
