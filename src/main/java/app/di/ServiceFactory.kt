/*
 * Builds each object in the app's dependency graph on demand. A ServiceFactory is tied to one
 * integer index, and get() switches on that index to build the single binding that index names. It
 * does not create the dependencies itself; it asks the matching providers held by AppComponent for
 * them. For example, building PurchaseManager at index 10 calls get() on the providers for
 * context, preferences, remote config, analytics, the analytics repository and placement state.
 * Whether any result is cached is left to those providers and to AppComponent.
 */
package app.di

import achievements.AchievementUpdater
import analytics.AmplitudeAnalytics
import analytics.AppsFlyerAnalytics
import analytics.FacebookAnalytics
import analytics.FirebaseAnalytics2
import android.app.Application
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.quarefen.heartratemonitor.data.network.services.AnalyticService
import com.quarefen.heartratemonitor.data.network.services.PaymentService
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import app.dailycontent.InstallDateTracker
import app.data.AchievementRepository
import app.data.ActionDayRepository
import app.data.AnalyticsRepository
import app.data.AuthRepository
import app.data.EvaluationInfoFactory
import app.data.HydrationRepository
import app.data.InsightsRepository
import app.data.MeasurementRepository
import app.data.PlacementState
import app.data.PremiumChecker
import app.data.PurchaseManager
import app.data.StorageHolder
import app.data.UserRepository
import app.data.WeightRepository
import app.data.WorkoutRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.ads.AdvertiseIdFetcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.session.PreferencesRepository
import app.analytics.UserPropertiesTracker

/** Builds the binding that belongs to [index] from the bindings held by [component]. */
class ServiceFactory<T>(val component: AppComponent, val index: Int) : Provider<T> {

    /**
     * The branches return unrelated types, so the result is cast to the erased T without a check.
     * If an index is paired with the wrong expected type, nothing fails here; the caller gets a
     * ClassCastException where it uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Each index from 0 to 32 has exactly one branch, and any other index falls through to the
        // AssertionError at the end.
        return when (index) {
            0 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                // This branch reuses the shared AppsFlyer singleton and turns its debug log off
                // each time it runs.
                val appsFlyer = AppsFlyerLib.getInstance().apply { setDebugLog(false) }
                AppsFlyerAnalytics(context, appsFlyer, component.analyticsRepositoryProvider.get())
            }
            1 -> AnalyticsRepository(
                component.analyticServiceProvider.get(),
                component.serviceLocatorProvider.get(),
                component.userRepositoryProvider.get()
            )
            2 -> {
                val retrofit = component.analyticRetrofitProvider.get()
                // create builds the AnalyticService implementation from whatever Retrofit
                // analyticRetrofitProvider returns, and checkNotNullFromProvides throws if the
                // result is null.
                Preconditions.checkNotNullFromProvides(retrofit.create(AnalyticService::class.java))
            }
            3 -> {
                val client = component.okHttpClientProvider.get()
                // The base URL comes from the system property heartrate.collector.url, or from the
                // default when the property is unset. Retrofit requires a base URL ending in '/',
                // so an override without the slash makes build() throw.
                val retrofit = Retrofit.Builder().baseUrl(System.getProperty("heartrate.collector.url", "https://collector.example/"))
                    .addConverterFactory(GsonConverterFactory.create()).client(client).build()
                Preconditions.checkNotNullFromProvides(retrofit)
            }
            4 -> {
                // HttpLoggingInterceptor starts at level NONE and nothing here raises it, so this
                // client logs no traffic. Both Retrofit branches get their client through
                // okHttpClientProvider.
                val interceptor = HttpLoggingInterceptor()
                val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
                Preconditions.checkNotNullFromProvides(client)
            }
            5 -> AdvertiseIdFetcher(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))
            // The repositories at indices 6, 19–21, 25, 31 and 32 take the same two dependencies,
            // the Firebase database provider and the auth repository provider. InsightsRepository
            // at 24 also takes remote config.
            6 -> UserRepository(component.firebaseDatabaseProvider.get(), component.authRepositoryProvider.get())
            // Firebase.database returns the default instance directly and is not passed through
            // checkNotNullFromProvides, unlike Firebase.auth at index 9.
            7 -> Firebase.database
            8 -> AuthRepository(component.firebaseAuthProvider.get())
            9 -> Preconditions.checkNotNullFromProvides(Firebase.auth)
            10 -> PurchaseManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.preferencesRepositoryProvider.get(),
                component.remoteConfigProvider.get(),
                component.analyticsProvider.get(),
                component.analyticsRepositoryProvider.get(),
                component.placementStateProvider.get()
            )
            11 -> PreferencesRepository(component.dataStoreProvider.get())
            12 -> {
                val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                // The store lives in a file named heartrate-references. A corrupted file is
                // replaced with empty preferences instead of failing the read. On first access,
                // the SharedPreferences file of the same name is migrated into the store.
                // DataStore allows only one active instance per file in a process, so this branch
                // must be built once.
                PreferenceDataStoreFactory.create(
                    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                    migrations = listOf(SharedPreferencesMigration(appContext, "heartrate-references")),
                    scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
                    produceFile = { appContext.preferencesDataStoreFile("heartrate-references") }
                )
            }
            13 -> RemoteConfig(component.firebaseRemoteConfigProvider.get())
            // FirebaseRemoteConfig.getInstance() returns the default app's instance, and
            // RemoteConfig at index 13 wraps it through firebaseRemoteConfigProvider.
            14 -> Preconditions.checkNotNullFromProvides(FirebaseRemoteConfig.getInstance())
            15 -> {
                val amplitudeAnalytics = component.amplitudeAnalyticsProvider.get()
                val firebaseAnalytics = component.firebaseAnalyticsProvider.get()
                val appsFlyerAnalytics = component.appsFlyerAnalyticsProvider.get()
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                // activateApp needs an Application, so the cast throws ClassCastException if the
                // module's context is any other Context. Activation runs before the logger is
                // created.
                AppEventsLogger.activateApp(context as Application)
                val logger = Preconditions.checkNotNullFromProvides(AppEventsLogger.newLogger(context))
                // UserPropertiesTracker receives four analytics back ends: the three from
                // providers and the Facebook wrapper built here.
                UserPropertiesTracker(amplitudeAnalytics, firebaseAnalytics, appsFlyerAnalytics, FacebookAnalytics(logger))
            }
            16 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                val configuration = ab.f_2(context)
                val amplitude = ab.e_2(configuration)
                // addShutdownHook takes a Thread, so whatever ab.d_2 returns is registered as a
                // JVM shutdown hook. Every call of this branch registers one more hook.
                Runtime.getRuntime().addShutdownHook(ab.d_2(amplitude, 0))
                AmplitudeAnalytics(amplitude)
            }
            17 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                // This branch wraps the Firebase Analytics instance for the application context,
                // and the null check throws if getInstance returns null.
                FirebaseAnalytics2(Preconditions.checkNotNullFromProvides(FirebaseAnalytics.getInstance(context)))
            }
            // PlacementState and StorageHolder at index 27 both read the preferences repository,
            // which sits on the DataStore built at index 12.
            18 -> PlacementState(component.preferencesRepositoryProvider.get())
            19 -> MeasurementRepository(component.firebaseDatabaseProvider.get(), component.authRepositoryProvider.get())
            20 -> HydrationRepository(component.firebaseDatabaseProvider.get(), component.authRepositoryProvider.get())
            21 -> AchievementRepository(component.firebaseDatabaseProvider.get(), component.authRepositoryProvider.get())
            22 -> AchievementUpdater(component.achievementRepositoryProvider.get(), component.remoteConfigProvider.get())
            23 -> EvaluationInfoFactory(component.remoteConfigProvider.get())
            24 -> InsightsRepository(
                component.remoteConfigProvider.get(),
                component.firebaseDatabaseProvider.get(),
                component.authRepositoryProvider.get()
            )
            25 -> WeightRepository(component.firebaseDatabaseProvider.get(), component.authRepositoryProvider.get())
            // PremiumChecker combines stored state, AppsFlyer analytics and the payment API.
            26 -> PremiumChecker(
                component.storageHolderProvider.get(),
                component.appsFlyerAnalyticsProvider.get(),
                component.paymentServiceProvider.get()
            )
            27 -> StorageHolder(component.preferencesRepositoryProvider.get())
            28 -> {
                val retrofit = component.paymentRetrofitProvider.get()
                // PaymentService is created from the Retrofit supplied by paymentRetrofitProvider
                // and checked for null in the same way as AnalyticService at index 2.
                Preconditions.checkNotNullFromProvides(retrofit.create(PaymentService::class.java))
            }
            29 -> {
                val client = component.okHttpClientProvider.get()
                // The base URL can be overridden by the heartrate.billing.url property. The
                // default keeps a path segment and ends in '/', so relative endpoint paths resolve
                // beneath it.
                val retrofit = Retrofit.Builder().baseUrl(System.getProperty("heartrate.billing.url", "https://billing.example/api/v1/"))
                    .addConverterFactory(GsonConverterFactory.create()).client(client).build()
                Preconditions.checkNotNullFromProvides(retrofit)
            }
            // InstallDateTracker needs only the application context.
            30 -> InstallDateTracker(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))
            31 -> WorkoutRepository(component.firebaseDatabaseProvider.get(), component.authRepositoryProvider.get())
            32 -> ActionDayRepository(component.firebaseDatabaseProvider.get(), component.authRepositoryProvider.get())
            else -> throw AssertionError(index)
        } as T
    }
}
