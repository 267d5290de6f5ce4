/*
 * Koin definitions for the diary screens. The API is created from the shared Retrofit.
 * DiaryRepository is a single, so it is shared. UserRepository is built fresh on each request over
 * new UserPreferences. Three view models use viewModel definitions; the rest are plain factories,
 * so each lookup builds a new instance.
 */
package app.di

import app.api.DiaryApi
import booking.OwnerBookingViewModel
import diary.DiaryRepository
import diary.UserPreferences
import diary.UserRepository
import diet.DietViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import viewmodels.ChatViewModel
import viewmodels.CheckInViewModel
import viewmodels.ConfigViewModel
import viewmodels.DiaryViewModel
import viewmodels.EntryQrViewModel
import viewmodels.MainDiaryListViewModel
import viewmodels.OnboardingViewModel
import viewmodels.PushViewModel
import viewmodels.ShopViewModel

val diaryModule = module {
    factory { get<Retrofit>().create(DiaryApi::class.java) }
    // Single means every injection shares one repository, holding the application context from
    // androidContext.
    single { DiaryRepository(androidContext(), get(), get()) }
    factory { UserRepository(UserPreferences(androidContext())) }

    viewModel { DiaryViewModel(get(), get()) }
    viewModel { ConfigViewModel(get()) }
    viewModel { PushViewModel(get()) }

    // As factories, these classes give a new object on each get.
    factory { OwnerBookingViewModel() }
    factory { MainDiaryListViewModel(get()) }
    factory { EntryQrViewModel() }
    factory { CheckInViewModel() }
    factory { OnboardingViewModel(get()) }
    factory { DietViewModel() }
    factory { ChatViewModel() }
    factory { ShopViewModel() }
}
