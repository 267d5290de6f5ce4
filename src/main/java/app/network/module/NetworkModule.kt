/*
 * Declares the Koin module for the app's network layer: a repository, an OkHttp client, a logging
 * interceptor, one Retrofit, and many API proxies, view models and remote sources. Retrofit is the
 * only single, and every other entry is a factory, so each injection constructs a new object.
 * Interfaces made with get<Retrofit>().create share that one Retrofit. Other entries either call
 * constructors whose named arguments come from get() or pass a definition lambda held by a
 * separate factory object. Koin resolves each get() by type only when the object is built, so a
 * missing dependency fails at injection rather than at module load.
 */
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
import app.api.RegisterTokenApi
import app.api.ResetPasswordApi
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
 * Building the module only records definitions, and nothing in it is constructed until Koin is
 * asked for it. Because NetworkModule is an object, the module value is created once, on first
 * access to NetworkModule, and every reader gets that same Module instance.
 */
object NetworkModule {

    @JvmField
    val networkModule = module {
        // Repository to handle communication between datasources.
        factory { AppRepository(localStore = get(), preferenceStore = get()) }

        // Provides application OkHttp client.
        factory {
            // OkHttpClientProvider adds the auth interceptor, the logger, the cache and then the
            // Cache-Control rewrite, so the logger sees the header the caller sent. Getting Context throws
            // unless Koin was started with an Android context. Because this is a factory, each
            // resolution builds a separate client with its own connection pool. The Retrofit
            // single below resolves it only once, so the API proxies all share that one client.
            OkHttpClientProvider.instance(this, it)
        }

        // Logging interceptor.
        factory { HttpLoggingInterceptor() }

        // Provides application Retrofit instance.
        single {
            // As a single, this keeps at most one Retrofit per Koin application, created on the
            // first request for Retrofit. The resolving Scope is passed as this, and the
            // ParametersHolder of that first request is passed as it, so parameters given with
            // later requests are never seen. If the provider throws, no instance is stored and the
            // next request tries again. Each get<Retrofit>().create entry below gets a fresh
            // interface proxy on every injection, all backed by this one Retrofit.
            RetrofitProvider.instance(this, it)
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
        factory(definition = HealthTestApiFactory.instance)

        //VirtualApi
        factory(definition = VirtualApiFactory.instance)

        //AdsApi
        factory(definition = AdsApiFactory.instance)

        //OptionsMenuApi
        factory(definition = OptionsMenuApiFactory.instance)

        //ContactDetailsCenterApi
        factory(definition = ContactDetailsCenterApiFactory.instance)

        //InductionQuestionnaireApi
        factory(definition = InductionQuestionnaireApiFactory.instance)

        //InductionAssistantApi
        factory(definition = InductionAssistantApiFactory.instance)

        //DietApi
        factory(definition = DietApiFactory.instance)

        //QuestionnaireApi
        factory(definition = QuestionnaireApiFactory.instance)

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

        // The Retrofit interfaces under the same names (ExternalAppsApi, QRLifefitnessApi, SignUpApi)
        factory(definition = ExternalAppsApiFactory.instance)
        // These three entries, like every factory(definition = ...) line, register a lambda held
        // by the named factory object instead of an inline block, so what gets built and which
        // dependencies it pulls are decided there. Koin files each definition under the type that
        // lambda returns. No qualifier is given, so callers must ask for that exact type. The
        // ExternalAppsApi, QRLifefitnessApi and SignUpApi constructor entries nearby are filed
        // under the imported classes' types.
        factory(definition = QRLifefitnessApiFactory.instance)
        // Declaration order inside the module does not decide lookups. Koin builds a factory only
        // when its type is requested and resolves each get() at that moment, so the SignUpApi
        // constructor entry below can depend on definitions declared above or below it. Since
        // these are factories, a class that injects one of these APIs twice receives two separate
        // objects.
        factory(definition = SignUpApiFactory.instance)

        //SignUpApi
        factory { SignUpApi(remoteSource = get(), navigator = get(), remoteTaskServiceSource = get(), localSource = get()) }

        //PollsApi
        factory(definition = PollsApiFactory.instance)

        //NotificationsHistoryApi
        factory(definition = NotificationsHistoryApiFactory.instance)

        //EditSeriesApi
        factory(definition = EditSeriesApiFactory.instance)

        //HistoricalSessionsApi
        factory(definition = HistoricalSessionsApiFactory.instance)

        // AddOrReplaceApi
        factory(definition = AddOrReplaceApiFactory.instance)

        // CalendarApi
        factory(definition = CalendarApiFactory.instance)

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
