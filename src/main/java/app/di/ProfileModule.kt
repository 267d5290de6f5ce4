/*
 * Koin definitions for the profile feature: the Retrofit-built API, the profile and QR
 * repositories, QrDependency and ProfileViewModel, all wired from the graph.
 */
package app.di

import app.api.ProfileApi
import app.remote.ProfileRepository
import app.remote.QRLifefitnessRepository
import app.remote.QrDependency
import ik.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val profileModule = module {
    factory { get<Retrofit>().create(ProfileApi::class.java) }
    factory { ProfileRepository(get(), get()) }
    viewModel { ProfileViewModel(get()) }
    factory { QRLifefitnessRepository(get(), get(), get()) }
    factory { QrDependency(get()) }
}
