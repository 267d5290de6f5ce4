package app.di

import app.api.ProfileApi
import app.remote.ProfileRepository
import app.remote.QRLifefitnessRepository
import app.remote.QrDependency
import ik.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The profile and QR screens: the member's profile and the QR login. */
val profileModule = module {
    factory { get<Retrofit>().create(ProfileApi::class.java) }
    factory { ProfileRepository(get(), get()) }
    viewModel { ProfileViewModel(get()) }
    factory { QRLifefitnessRepository(get(), get(), get()) }
    factory { QrDependency(get()) }
}
