/*
 * Koin definitions for push, session and version preferences, the push and token repositories, and
 * MainViewModel. Each is a factory apart from the view model.
 */
package app.di

import app.preferences.VersionPreferences
import main.MainViewModel
import main.TokenRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import push.PushPreferences
import push.PushRepository
import push.SessionPreferences

val pushModule = module {
    factory { PushPreferences(get()) }
    factory { PushRepository(get()) }
    factory { SessionPreferences(get()) }
    factory { VersionPreferences(get()) }
    factory { TokenRepository(get()) }
    viewModel { MainViewModel(get()) }
}
