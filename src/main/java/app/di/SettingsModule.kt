/*
 * Koin definitions for settings. Retrofit creates SettingsApi. SettingsRepository and CenterState
 * are built on each request. Five view models, for main settings, data access, data download,
 * account deletion and notices, get their dependencies from the graph.
 */
package app.di

import app.api.SettingsApi
import app.remote.SettingsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import viewmodel.DataAccessViewModel
import viewmodel.DataDownloadViewModel
import viewmodel.DeleteAccountViewModel
import vl.CenterState
import vl.MainSettingsViewModel
import vl.NotificationNoticesViewModel

val settingsModule = module {
    factory { get<Retrofit>().create(SettingsApi::class.java) }
    factory { SettingsRepository(get(), get(), get()) }
    factory { CenterState(get()) }
    viewModel { MainSettingsViewModel(get(), get(), get()) }
    viewModel { DataAccessViewModel(get(), get()) }
    viewModel { DataDownloadViewModel(get()) }
    viewModel { DeleteAccountViewModel(get(), get()) }
    viewModel { NotificationNoticesViewModel(get()) }
}
