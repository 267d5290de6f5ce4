/*
 * Koin module: each lookup builds a new RegisterFirebasePreference or RegisterTokenRepository,
 * while WeightViewModel is scoped as a view model, with arguments resolved by type.
 */
package app.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import app.preferences.RegisterFirebasePreference

import app.remote.RegisterTokenRepository

import viewmodel.WeightViewModel

val appModule = module {
    factory {
        RegisterFirebasePreference(get())
    }
    factory {
        RegisterTokenRepository(get(), get(), get(), get())
    }
    viewModel {
        WeightViewModel(get(), get(), get())
    }
}
