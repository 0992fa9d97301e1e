package app.di;

import lambdas.ProviderFactory;

@SuppressWarnings("unchecked")
public final class AppComponent implements ApplicationEntryPoint, wi.c_2, yi.a_2 {
    public final xi.a_2 bridge;
    public final zi.b_2 provider0;
    public final zi.b_2 provider1;
    public final zi.b_2 provider10;
    public final zi.b_2 provider11;
    public final zi.b_2 provider12;
    public final zi.b_2 provider13;
    public final zi.b_2 provider14;
    public final zi.b_2 provider15;
    public final zi.b_2 provider16;
    public final zi.b_2 provider17;
    public final zi.b_2 provider18;
    public final zi.b_2 provider19;
    public final zi.b_2 provider2;
    public final zi.b_2 provider20;
    public final zi.b_2 provider21;
    public final zi.b_2 provider22;
    public final zi.b_2 provider23;
    public final zi.b_2 provider24;
    public final zi.b_2 provider25;
    public final zi.b_2 provider26;
    public final zi.b_2 provider27;
    public final zi.b_2 provider28;
    public final zi.b_2 provider29;
    public final zi.b_2 provider3;
    public final zi.b_2 provider30;
    public final zi.b_2 provider31;
    public final zi.b_2 provider32;
    public final zi.b_2 provider4;
    public final zi.b_2 provider5;
    public final zi.b_2 provider6;
    public final zi.b_2 provider7;
    public final zi.b_2 provider8;
    public final zi.b_2 provider9;
    public final AppComponent self = this;

    /**
     * bridge is assigned before any provider is created, so it is already set when this component
     * is handed to ProviderFactory.
     */
    public AppComponent(xi.a_2 bridge) {
        this.bridge = bridge;
        // Each provider receives this component before the constructor has finished, so provider
        // fields assigned further down are still null at that moment; a provider must not read
        // another provider field while it is being created. The order here is not numeric (4, 3,
        // 2, 5, 7, ...); keep it unless the dependencies between bindings are checked. Each index
        // 0 to 32 appears exactly once, one per field, 33 in all.
        this.provider4 = ProviderFactory.create(this, 4);
        this.provider3 = ProviderFactory.create(this, 3);
        this.provider2 = ProviderFactory.create(this, 2);
        this.provider5 = ProviderFactory.create(this, 5);
        this.provider7 = ProviderFactory.create(this, 7);
        this.provider9 = ProviderFactory.create(this, 9);
        this.provider8 = ProviderFactory.create(this, 8);
        this.provider6 = ProviderFactory.create(this, 6);
        this.provider1 = ProviderFactory.create(this, 1);
        this.provider0 = ProviderFactory.create(this, 0);
        this.provider12 = ProviderFactory.create(this, 12);
        this.provider11 = ProviderFactory.create(this, 11);
        this.provider14 = ProviderFactory.create(this, 14);
        this.provider13 = ProviderFactory.create(this, 13);
        this.provider16 = ProviderFactory.create(this, 16);
        this.provider17 = ProviderFactory.create(this, 17);
        this.provider15 = ProviderFactory.create(this, 15);
        this.provider18 = ProviderFactory.create(this, 18);
        this.provider10 = ProviderFactory.create(this, 10);
        this.provider19 = ProviderFactory.create(this, 19);
        this.provider20 = ProviderFactory.create(this, 20);
        this.provider21 = ProviderFactory.create(this, 21);
        this.provider22 = ProviderFactory.create(this, 22);
        this.provider23 = ProviderFactory.create(this, 23);
        this.provider24 = ProviderFactory.create(this, 24);
        this.provider25 = ProviderFactory.create(this, 25);
        this.provider27 = ProviderFactory.create(this, 27);
        this.provider29 = ProviderFactory.create(this, 29);
        this.provider28 = ProviderFactory.create(this, 28);
        this.provider26 = ProviderFactory.create(this, 26);
        this.provider30 = ProviderFactory.create(this, 30);
        this.provider31 = ProviderFactory.create(this, 31);
        this.provider32 = ProviderFactory.create(this, 32);
    }

    public xi.a_2 getApplicationContextModule() {
        return bridge;
    }

    public zi.b_2<analytics.AppsFlyerAnalytics> getAppsFlyerAnalyticsProvider() {
        return provider0;
    }

    public zi.b_2<app.data.AnalyticsRepository> getAnalyticsRepositoryProvider() {
        return provider1;
    }

    public zi.b_2<com.quarefen.heartratemonitor.data.network.services.AnalyticService> getAnalyticServiceProvider() {
        return provider2;
    }

    public zi.b_2<retrofit2.Retrofit> getAnalyticRetrofitProvider() {
        return provider3;
    }

    public zi.b_2<okhttp3.OkHttpClient> getOkHttpClientProvider() {
        return provider4;
    }

    public zi.b_2<app.ads.AdvertiseIdFetcher> getServiceLocatorProvider() {
        return provider5;
    }

    public zi.b_2<app.data.UserRepository> getUserRepositoryProvider() {
        return provider6;
    }

    public zi.b_2<com.google.firebase.database.FirebaseDatabase> getFirebaseDatabaseProvider() {
        return provider7;
    }

    public zi.b_2<app.data.AuthRepository> getAuthRepositoryProvider() {
        return provider8;
    }

    public zi.b_2<com.google.firebase.auth.FirebaseAuth> getFirebaseAuthProvider() {
        return provider9;
    }

    public zi.b_2<app.data.PurchaseManager> getBillingManagerProvider() {
        return provider10;
    }

    public zi.b_2<app.session.PreferencesRepository> getPreferencesRepositoryProvider() {
        return provider11;
    }

    public zi.b_2<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> getDataStoreProvider() {
        return provider12;
    }

    public zi.b_2<com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig> getRemoteConfigProvider() {
        return provider13;
    }

    public zi.b_2<com.google.firebase.remoteconfig.FirebaseRemoteConfig> getFirebaseRemoteConfigProvider() {
        return provider14;
    }

    public zi.b_2<app.analytics.UserPropertiesTracker> getAnalyticsProvider() {
        return provider15;
    }

    public zi.b_2<analytics.AmplitudeAnalytics> getAmplitudeAnalyticsProvider() {
        return provider16;
    }

    public zi.b_2<analytics.FirebaseAnalytics2> getFirebaseAnalyticsProvider() {
        return provider17;
    }

    public zi.b_2<app.data.PlacementState> getPlacementStateProvider() {
        return provider18;
    }

    public zi.b_2<app.data.MeasurementRepository> getMeasurementRepositoryProvider() {
        return provider19;
    }

    public zi.b_2<app.data.HydrationRepository> getHydrationRepositoryProvider() {
        return provider20;
    }

    public zi.b_2<app.data.AchievementRepository> getAchievementRepositoryProvider() {
        return provider21;
    }

    public zi.b_2<achievements.AchievementUpdater> getAchievementUpdaterProvider() {
        return provider22;
    }

    public zi.b_2<app.data.EvaluationInfoFactory> getEvaluationInfoRepositoryProvider() {
        return provider23;
    }

    public zi.b_2<app.data.InsightsRepository> getInsightsRepositoryProvider() {
        return provider24;
    }

    public zi.b_2<app.data.WeightRepository> getWeightRepositoryProvider() {
        return provider25;
    }

    public zi.b_2<app.data.PremiumChecker> getPremiumCheckerProvider() {
        return provider26;
    }

    public zi.b_2<app.data.StorageHolder> getStorageHolderProvider() {
        return provider27;
    }

    public zi.b_2<com.quarefen.heartratemonitor.data.network.services.PaymentService> getPaymentServiceProvider() {
        return provider28;
    }

    public zi.b_2<retrofit2.Retrofit> getPaymentRetrofitProvider() {
        return provider29;
    }

    public zi.b_2<app.dailycontent.InstallDateTracker> getInstallDateTrackerProvider() {
        return provider30;
    }

    public zi.b_2<app.data.WorkoutRepository> getWorkoutRepositoryProvider() {
        return provider31;
    }

    public zi.b_2<app.data.ActionDayRepository> getActionDayRepositoryProvider() {
        return provider32;
    }

    @Override
    public void injectHeartRateApp(com.quarefen.heartratemonitor.HeartRateApp app) {
        app.appsFlyer = (analytics.AppsFlyerAnalytics) provider0.get();
    }
}
