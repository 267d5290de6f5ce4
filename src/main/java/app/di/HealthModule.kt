/*
 * Koin definitions for health tests. The repository and preference store are built on each
 * request. The settings, strength-test and tracing view models each get their dependencies from
 * the graph.
 */
package app.di

import app.remote.HealthTestRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodels.StrengthTestViewModel
import viewmodels.TracingViewModel
import yi.HealthTestPreferenceStore
import yi.HealthTestSettingsViewModel

val healthModule = module {
    factory { HealthTestRepository(get(), get(), get()) }
    factory { HealthTestPreferenceStore(get()) }
    viewModel { HealthTestSettingsViewModel(get()) }
    viewModel { StrengthTestViewModel(get()) }
    viewModel { TracingViewModel(get(), get()) }
}
