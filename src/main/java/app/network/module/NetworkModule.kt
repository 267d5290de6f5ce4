package app.network.module

import data.AppRepository
import diet.DietApi
import health.SendWeightMeasurementsApi
import health.SyncHealthApi
import healthmeasurements.HealthMeasurementsViewModel
import healthstored.HealthStoredMeasurementsViewModel
import induction.InductionAssistantApi
import loyalty.LoyaltyApi
import measurements.GeneralDataMeasurementViewModel
import measurements.HistoricMeasurementsViewModel
import measurements.PostMeasurementsViewModel
import notifications.NotificationsHistoryApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import permission.CheckProPermissionApi
import permission.StatsMeasurementsViewModel
import permission.WorkoutSessionHealthSyncViewModel
import polls.PollsApi
import questionnaire.InductionQuestionnaireApi
import questionnaire.QuestionnaireApi
import remote.AdsApi
import remote.ContactDetailsCenterApi
import remote.ExternalAppsApi
import remote.HealthGroupPermissionApi
import remote.HealthTestApi
import remote.InductionViewModel
import remote.InsightsViewModel
import remote.OptionsMenuApi
import remote.ProgressViewModel
import remote.QRLifefitnessApi
import remote.RegisterTokenApi
import remote.ResetPasswordApi
import remote.TaskServiceApi
import remote.TemporaryPasswordApi
import remote.VirtualApi
import remote.WorkoutSessionCompletedViewModel
import remote.WorkoutSessionDetailsViewModel
import remote.WorkoutSessionEditEntriesViewModel
import remote.WorkoutSessionEditViewModel
import remote.WorkoutSessionHealthViewModel
import remote.WorkoutSessionViewModel
import retrofit2.Retrofit
import selftraining.SelfTrainingApi
import signup.SignUpApi
import testcenter.CurrentMeasurementsViewModel
import testcenter.EndMediaTestCenterViewModel
import testcenter.MediaTestCenterViewModel
import testcenter.NewTestCenterViewModel
import testcenter.PlanMediaTestCenterViewModel
import testcenter.PreMediaTestCenterViewModel
import testcenter.QuestionnaireTestCenterViewModel
import testcenter.SelectTestCenterViewModel
import testcenter.WorkoutDetailViewModel
import testcenter.WorkoutMegaDetailViewModel
import training.AddOrReplaceApi
import training.CalendarApi
import training.EditSeriesApi
import training.HistoricalSessionsApi
import training.TrainingApi
import wallet.WalletApi
import workout.CurrentWeightApi
import workout.PostMediaTestCenterViewModel
import workout.PostSeriesMediaTestCenterViewModel
import workout.WorkoutResumeApi

/**
 * Each get() inside these entries is resolved from the whole Koin graph by the constructor
 * parameter's type, not by its name. Dependencies such as navigator, remoteSource, args or
 * healthProviderService must therefore be declared in a module loaded together with this one.
 * Otherwise resolution throws when the entry is first requested, not when Koin starts. Two
 * parameters of the same type receive the same binding.
 */
object NetworkModule {

    @JvmField
    val networkModule = module {
        // Repository to handle communication between datasources.
        factory { AppRepository(localStore = get(), preferenceStore = get()) }

        // Provides application OkHttp client.
        factory {
            // Interceptors run in the order added, so the logger sees the request after
            // CacheControlInterceptor has rewritten its Cache-Control header. Swapping them would
            // log the header the caller sent instead of the one sent on. androidContext() throws
            // unless Koin was started with an Android context. Because this is a factory, each
            // resolution builds a separate client with its own connection pool. The Retrofit
            // single below resolves it only once, so the API proxies all share that one client.
            OkHttpClient.Builder()
                    .addInterceptor(CacheControlInterceptor(androidContext()))
                    .addInterceptor(get<HttpLoggingInterceptor>())
                    .build()
        }

        // Logging interceptor.
        factory { HttpLoggingInterceptor() }

        // Provides application Retrofit instance.
        single {
            Retrofit.Builder()
                    .baseUrl("https://api.example/")
                    .client(get())
                    .build()
        }

        //InsightsViewModel
        factory { InsightsViewModel(remoteSource = get(), navigator = get()) }

        //InductionViewModel
        factory { InductionViewModel(navigator = get(), remoteSource = get(), localSource = get()) }

        //ProgressViewModel
        factory { ProgressViewModel(remoteSource = get()) }

        //ResetPasswordApi
        factory { get<Retrofit>().create(ResetPasswordApi::class.java) }

        //TemporaryPasswordApi
        factory { get<Retrofit>().create(TemporaryPasswordApi::class.java) }

        //WorkoutSessionDetailsViewModel
        factory { WorkoutSessionDetailsViewModel(remoteSource = get(), navigator = get()) }

        //WorkoutSessionViewModel
        factory { WorkoutSessionViewModel(remoteSource = get(), activeRemoteSource = get(), navigator = get()) }

        //WorkoutSessionViewModel HEALTH
        factory { WorkoutSessionHealthViewModel(preferenceStore = get(), navigator = get(), healthProviderService = get()) }

        //WorkoutSessionCompletedViewModel
        factory { WorkoutSessionCompletedViewModel(remoteSource = get(), navigator = get()) }

        //WorkoutSessionEditViewModel
        factory { WorkoutSessionEditViewModel(remoteSource = get(), navigator = get()) }

        //WorkoutSessionViewModel HEALTH SYNC
        factory { WorkoutSessionHealthSyncViewModel(healthProviderService = get(), remoteSource= get(), navigator = get()) }

        //WorkoutSessionEditEntriesViewModel
        factory { WorkoutSessionEditEntriesViewModel(remoteSource = get(), navigator = get()) }

        //PostSeriesMediaTestCenterViewModel
        factory { PostSeriesMediaTestCenterViewModel(remoteSource = get(), navigator = get()) }

        //PostMediaTestCenterViewModel
        factory { PostMediaTestCenterViewModel(remoteSource = get(), navigator = get()) }

        //WorkoutResumeApi
        factory { get<Retrofit>().create(WorkoutResumeApi::class.java) }

        //CurrentWeightApi
        factory { get<Retrofit>().create(CurrentWeightApi::class.java) }

        //RegisterTokenApi
        factory { get<Retrofit>().create(RegisterTokenApi::class.java) }

        //SyncHealthApi
        factory { get<Retrofit>().create(SyncHealthApi::class.java) }

        //HealthGroupPermissionApi
        factory { get<Retrofit>().create(HealthGroupPermissionApi::class.java) }

        //SendWeightMeasurementsApi
        factory { get<Retrofit>().create(SendWeightMeasurementsApi::class.java) }

        //HealthTestApi
        factory { get<Retrofit>().create(HealthTestApi::class.java) }

        //VirtualApi
        factory { get<Retrofit>().create(VirtualApi::class.java) }

        //AdsApi
        factory { get<Retrofit>().create(AdsApi::class.java) }

        //OptionsMenuApi
        factory { get<Retrofit>().create(OptionsMenuApi::class.java) }

        //ContactDetailsCenterApi
        factory { get<Retrofit>().create(ContactDetailsCenterApi::class.java) }

        //InductionQuestionnaireApi
        factory { get<Retrofit>().create(InductionQuestionnaireApi::class.java) }

        //InductionAssistantApi
        factory { get<Retrofit>().create(InductionAssistantApi::class.java) }

        //DietApi
        factory { get<Retrofit>().create(DietApi::class.java) }

        //QuestionnaireApi
        factory { get<Retrofit>().create(QuestionnaireApi::class.java) }

        //MediaTestCenterViewModel
        factory { MediaTestCenterViewModel(remoteSource = get(), navigator = get()) }

        //PlanMediaTestCenterViewModel
        factory { PlanMediaTestCenterViewModel(remoteSource = get(), navigator = get()) }

        //PreMediaTestCenterViewModel
        factory { PreMediaTestCenterViewModel(healthProviderService= get(), remoteSource = get(), navigator = get()) }

        //QuestionnaireTestCenterViewModel
        factory { QuestionnaireTestCenterViewModel(remoteSource = get(), navigator = get()) }

        //EndMediaTestCenterViewModel
        factory { EndMediaTestCenterViewModel(remoteSource = get(), navigator = get()) }

        //NewTestCenterViewModel
        factory { NewTestCenterViewModel(remoteSource = get(), navigator = get()) }

        //SelectTestCenterViewModel
        factory { SelectTestCenterViewModel(navigator = get()) }

        //WorkoutDetailViewModel
        factory { WorkoutDetailViewModel(preferenceStore = get(), uri = get(), navigator = get()) }

        //WorkoutMegaDetailViewModel
        factory { WorkoutMegaDetailViewModel(navigator = get(), args = get(), healthProviderService = get(), remoteDataSource = get(), preferenceStore= get()) }

        //TrainingApi
        factory { get<Retrofit>().create(TrainingApi::class.java) }

        //SelfTrainingApi
        factory { get<Retrofit>().create(SelfTrainingApi::class.java) }

        //CheckProPermissionApi
        factory { get<Retrofit>().create(CheckProPermissionApi::class.java) }

        //LoyaltyApi
        factory { get<Retrofit>().create(LoyaltyApi::class.java) }

        //WalletApi
        factory { get<Retrofit>().create(WalletApi::class.java) }

        //TaskServiceApi
        factory { get<Retrofit>().create(TaskServiceApi::class.java) }

        //ExternalAppsApi
        factory { ExternalAppsApi(remoteDataSource =  get(), balanceRepository = get()) }

        //QrLifefitnessApi
        factory { QRLifefitnessApi(remoteDataSource =  get(), balanceRepository = get()) }

        //SignUpApi
        factory { SignUpApi(remoteSource = get(), navigator = get(), remoteTaskServiceSource = get(), localSource = get()) }

        //PollsApi
        factory { get<Retrofit>().create(PollsApi::class.java) }

        //NotificationsHistoryApi
        factory { get<Retrofit>().create(NotificationsHistoryApi::class.java) }

        //EditSeriesApi
        factory { get<Retrofit>().create(EditSeriesApi::class.java) }

        //HistoricalSessionsApi
        factory { get<Retrofit>().create(HistoricalSessionsApi::class.java) }

        // AddOrReplaceApi
        factory { get<Retrofit>().create(AddOrReplaceApi::class.java) }

        // CalendarApi
        factory { get<Retrofit>().create(CalendarApi::class.java) }

        // HealthStoredMeasurementsViewModel
        factory { HealthStoredMeasurementsViewModel(healthProviderService = get(), remoteSource = get()) }

        // HealthMeasurementsViewModel
        factory { HealthMeasurementsViewModel(healthProviderService = get(), remoteSource = get(), navigator = get()) }

        // PostMeasurementsViewModel
        factory { PostMeasurementsViewModel(remoteSource = get(), args = get(), navigator = get()) }

        // GeneralDataMeasurementViewModel
        factory { GeneralDataMeasurementViewModel(remoteSource = get(), navigator = get(), args = get()) }

        // StatsMeasurementsViewModel
        factory { StatsMeasurementsViewModel(remoteSource = get(), healthProviderService = get(), navigator = get()) }

        // CurrentMeasurementsViewModel
        factory { CurrentMeasurementsViewModel(remoteSource = get(), healthProviderService = get(), navigator = get(), args = get()) }

        // HistoricMeasurementsViewModel
        factory { HistoricMeasurementsViewModel(healthProviderService = get(), remoteSource = get(), navigator = get()) }
    }
}
