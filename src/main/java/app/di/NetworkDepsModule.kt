package app.di

import android.net.Uri
import android.os.Bundle
import data.LocalSource
import data.LocalStore
import data.PreferenceStore
import health.HealthProviderService
import navigation.Navigator
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import remote.ActiveRemoteSource
import remote.BalanceRepository
import remote.RemoteDataSource
import remote.RemoteSource
import remote.RemoteTaskServiceSource

/**
 * Koin definitions for shared storage, data sources and app-wide services. LocalStore, Navigator
 * and HealthProviderService are singles; the data sources and repository are built on each
 * request.
 */
val networkDepsModule = module {
    single { LocalStore(androidContext()) }
    factory { PreferenceStore(get()) }
    factory { LocalSource(get()) }
    factory { RemoteSource(get()) }
    factory { ActiveRemoteSource(get()) }
    factory { RemoteDataSource(get()) }
    factory { RemoteTaskServiceSource(get()) }
    factory { BalanceRepository(get()) }
    single { Navigator() }
    single { HealthProviderService(androidContext()) }
    // Every injected Uri is Uri.EMPTY, and every injected Bundle is a new empty one.
    factory { Uri.EMPTY }
    factory { Bundle() }
}
