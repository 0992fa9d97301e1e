package app.di;

import androidx.lifecycle.SavedStateHandle;

public final class ScreenRegistry implements vi.e_2, yi.a_2 {
    public final SavedStateHandle savedStateHandle;
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;

    /**
     * This creates 38 providers, indexes 0 to 37, and each receives both the app component and
     * this registry.
     */
    public ScreenRegistry(AppComponent appComponent, ModuleGraph moduleGraph, SavedStateHandle savedStateHandle) {
        // Assigned first, before this registry is handed to any provider, so the field is already
        // set for all of them.
        this.savedStateHandle = savedStateHandle;
        // This registry is passed on while its own constructor is still running; provider fields
        // assigned later are still null until their line runs. Each field name matches its index,
        // so a new entry needs a new field, the next index and an assignment line.
        this.provider0 = new SwitchingProvider(appComponent, this, 0);
        this.provider1 = new SwitchingProvider(appComponent, this, 1);
        this.provider2 = new SwitchingProvider(appComponent, this, 2);
        this.provider3 = new SwitchingProvider(appComponent, this, 3);
        this.provider4 = new SwitchingProvider(appComponent, this, 4);
        this.provider5 = new SwitchingProvider(appComponent, this, 5);
        this.provider6 = new SwitchingProvider(appComponent, this, 6);
        this.provider7 = new SwitchingProvider(appComponent, this, 7);
        this.provider8 = new SwitchingProvider(appComponent, this, 8);
        this.provider9 = new SwitchingProvider(appComponent, this, 9);
        this.provider10 = new SwitchingProvider(appComponent, this, 10);
        this.provider11 = new SwitchingProvider(appComponent, this, 11);
        this.provider12 = new SwitchingProvider(appComponent, this, 12);
        this.provider13 = new SwitchingProvider(appComponent, this, 13);
        this.provider14 = new SwitchingProvider(appComponent, this, 14);
        this.provider15 = new SwitchingProvider(appComponent, this, 15);
        this.provider16 = new SwitchingProvider(appComponent, this, 16);
        this.provider17 = new SwitchingProvider(appComponent, this, 17);
        this.provider18 = new SwitchingProvider(appComponent, this, 18);
        this.provider19 = new SwitchingProvider(appComponent, this, 19);
        this.provider20 = new SwitchingProvider(appComponent, this, 20);
        this.provider21 = new SwitchingProvider(appComponent, this, 21);
        this.provider22 = new SwitchingProvider(appComponent, this, 22);
        this.provider23 = new SwitchingProvider(appComponent, this, 23);
        this.provider24 = new SwitchingProvider(appComponent, this, 24);
        this.provider25 = new SwitchingProvider(appComponent, this, 25);
        this.provider26 = new SwitchingProvider(appComponent, this, 26);
        this.provider27 = new SwitchingProvider(appComponent, this, 27);
        this.provider28 = new SwitchingProvider(appComponent, this, 28);
        this.provider29 = new SwitchingProvider(appComponent, this, 29);
        this.provider30 = new SwitchingProvider(appComponent, this, 30);
        this.provider31 = new SwitchingProvider(appComponent, this, 31);
        this.provider32 = new SwitchingProvider(appComponent, this, 32);
        this.provider33 = new SwitchingProvider(appComponent, this, 33);
        this.provider34 = new SwitchingProvider(appComponent, this, 34);
        this.provider35 = new SwitchingProvider(appComponent, this, 35);
        this.provider36 = new SwitchingProvider(appComponent, this, 36);
        this.provider37 = new SwitchingProvider(appComponent, this, 37);
    }

    @Override
    public java.util.Map<String, zi.b_2<?>> getHiltViewModelMap() {
        java.util.Map<String, zi.b_2<?>> map = new java.util.HashMap<>();
        map.put("app.accountsettings.AccountSettingsViewModel", provider0);
        map.put("achievements.AchievementsViewModel", provider1);
        map.put("app.feedback.SubscriptionViewModel", provider2);
        map.put("app.state.ChangePasswordViewModel", provider3);
        map.put("app.measure.MeasureViewModel", provider4);
        map.put("ui.email.EmailViewModel", provider5);
        map.put("app.syvolio.VelviTorViewModel", provider6);
        map.put("home.HomeViewModel", provider7);
        map.put("app.hydration.HydrationViewModel", provider8);
        map.put("app.hydrationhistory.HydrationHistoryViewModel", provider9);
        map.put("ui.sourceinfo.SourceInfoViewModel", provider10);
        map.put("app.insight.InsightStoriesViewModel", provider11);
        map.put("insights.InsightsViewModel", provider12);
        map.put("app.login.LoginViewModel", provider13);
        map.put("app.heartrate.screen.VelviTorViewModel", provider14);
        map.put("app.survey.ui.SubscriptionEventHandler", provider15);
        map.put("app.ui2.HistoryViewModel", provider16);
        map.put("app.velvitor.VelviTorViewModel", provider17);
        map.put("id.OnboardingViewModel", provider18);
        map.put("app.paywall.PaywallViewModel", provider19);
        map.put("app.settings.SettingsViewModel", provider20);
        map.put("app.profile.ProfileViewModel", provider21);
        map.put("app.bottomsheet.BottomSheetViewModel", provider22);
        map.put("app.login3.LoginViewModel", provider23);
        map.put("app.support2.SupportEventHandler", provider24);
        map.put("app.forgotpassword.ForgotPasswordViewModel", provider25);
        map.put("app.auth.LoginViewModel", provider26);
        map.put("app.login2.LoginViewModel", provider27);
        map.put("app.splash.SplashViewModel", provider28);
        map.put("app.heartrate2.MeasureViewModel", provider29);
        map.put("app.zones.ZonesViewModel", provider30);
        map.put("app.dailycontent.DailyViewModel", provider31);
        map.put("app.weighthistory.WeightHistoryViewModel", provider32);
        map.put("app.weight.WeightViewModel", provider33);
        map.put("app.workout.WorkoutViewModel", provider34);
        map.put("app.player.ui.WorkoutViewModel", provider35);
        map.put("app.workout2.WorkoutViewModel", provider36);
        map.put("app.ui.home.WorkoutsViewModel", provider37);
        return map;
    }
}
