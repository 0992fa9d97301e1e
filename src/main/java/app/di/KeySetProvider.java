package app.di;

import androidx.appcompat.widget.c0_2;

import f7.p_2;

import kf.w_2;
import kf.z1_2;

public final class KeySetProvider implements ActivityEntryPoint, viewmodels.ViewModelEntryPoint, vi.g_2, yi.a_2 {
    public final AppComponent component;
    public final ModuleGraph parent;

    public KeySetProvider(AppComponent appComponent, ModuleGraph moduleGraph) {
        this.component = appComponent;
        this.parent = moduleGraph;
    }

    @Override
    public void injectMainActivity(com.quarefen.heartratemonitor.MainActivity activity) {
    }

    public final p_2 createKeySet() {
        // 38 must equal the number of entries written below, counted once per w call.
        w_2.c(38, "expectedSize");
        // One entry per injectable view model key
        c0_2 builder = new c0_2(38);
        // Every value is TRUE, so only the set of keys carries meaning; a duplicate key would not
        // add an entry.
        builder.w("app.accountsettings.AccountSettingsViewModel", Boolean.TRUE);
        builder.w("achievements.AchievementsViewModel", Boolean.TRUE);
        builder.w("app.feedback.SubscriptionViewModel", Boolean.TRUE);
        builder.w("app.state.ChangePasswordViewModel", Boolean.TRUE);
        builder.w("app.measure.MeasureViewModel", Boolean.TRUE);
        builder.w("ui.email.EmailViewModel", Boolean.TRUE);
        builder.w("app.syvolio.VelviTorViewModel", Boolean.TRUE);
        builder.w("home.HomeViewModel", Boolean.TRUE);
        builder.w("app.hydration.HydrationViewModel", Boolean.TRUE);
        builder.w("app.hydrationhistory.HydrationHistoryViewModel", Boolean.TRUE);
        builder.w("ui.sourceinfo.SourceInfoViewModel", Boolean.TRUE);
        builder.w("app.insight.InsightStoriesViewModel", Boolean.TRUE);
        builder.w("insights.InsightsViewModel", Boolean.TRUE);
        builder.w("app.login.LoginViewModel", Boolean.TRUE);
        builder.w("app.heartrate.screen.VelviTorViewModel", Boolean.TRUE);
        builder.w("app.survey.ui.SubscriptionEventHandler", Boolean.TRUE);
        builder.w("app.ui2.HistoryViewModel", Boolean.TRUE);
        builder.w("app.velvitor.VelviTorViewModel", Boolean.TRUE);
        builder.w("id.OnboardingViewModel", Boolean.TRUE);
        builder.w("app.paywall.PaywallViewModel", Boolean.TRUE);
        builder.w("app.settings.SettingsViewModel", Boolean.TRUE);
        builder.w("app.profile.ProfileViewModel", Boolean.TRUE);
        builder.w("app.bottomsheet.BottomSheetViewModel", Boolean.TRUE);
        builder.w("app.login3.LoginViewModel", Boolean.TRUE);
        builder.w("app.support2.SupportEventHandler", Boolean.TRUE);
        builder.w("app.forgotpassword.ForgotPasswordViewModel", Boolean.TRUE);
        builder.w("app.auth.LoginViewModel", Boolean.TRUE);
        builder.w("app.login2.LoginViewModel", Boolean.TRUE);
        builder.w("app.splash.SplashViewModel", Boolean.TRUE);
        builder.w("app.heartrate2.MeasureViewModel", Boolean.TRUE);
        builder.w("app.zones.ZonesViewModel", Boolean.TRUE);
        builder.w("app.dailycontent.DailyViewModel", Boolean.TRUE);
        builder.w("app.weighthistory.WeightHistoryViewModel", Boolean.TRUE);
        builder.w("app.weight.WeightViewModel", Boolean.TRUE);
        builder.w("app.workout.WorkoutViewModel", Boolean.TRUE);
        builder.w("app.player.ui.WorkoutViewModel", Boolean.TRUE);
        builder.w("app.workout2.WorkoutViewModel", Boolean.TRUE);
        builder.w("app.ui.home.WorkoutsViewModel", Boolean.TRUE);
        // The entries are fixed once f is called; nothing more is added after this point.
        z1_2 entries = builder.f();
        return new p_2(entries, 1);
    }
}
