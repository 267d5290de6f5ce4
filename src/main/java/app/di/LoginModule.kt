/*
 * Koin definitions for login. Retrofit creates LoginApi on each request. Both repositories are
 * factories, and two view models are factories too, so each injection is a fresh instance. Only
 * AccountSelectorViewModel uses a viewModel definition.
 */
package app.di

import app.api.LoginApi
import app.remote.LoginRepository
import app.remote.ResetPasswordRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import viewmodel.AccountSelectorViewModel
import viewmodel.CreateNewPasswordViewModel
import viewmodel.ResetPasswordViewModel

val loginModule = module {
    factory { get<Retrofit>().create(LoginApi::class.java) }
    factory { LoginRepository(get(), get()) }
    factory { ResetPasswordRepository(get(), get()) }
    factory { ResetPasswordViewModel(get(), get(), get()) }
    factory { CreateNewPasswordViewModel(get(), get()) }
    viewModel { AccountSelectorViewModel(get()) }
}
