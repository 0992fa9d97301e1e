package app.di

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.quarefen.heartratemonitor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity's factory hands out each of the 38 view models that SwitchingProvider builds. */
@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun activityFactoryGivesEveryViewModel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The route arguments the NavHost would hand over.
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("id" to 1, "rates" to "[72,75,78]", "from" to 0,
                "workoutId" to 1, "exerciseId" to 1, "dailyStories" to false, "action_key" to "logout"))
        }
        val provider = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)
        val made = listOf(
            "achievements.AchievementsViewModel",
            "app.accountsettings.AccountSettingsViewModel",
            "app.bottomsheet.BottomSheetViewModel",
            "app.dailycontent.DailyViewModel",
            "app.login3.LoginViewModel",
            "app.heartrate.screen.VelviTorViewModel",
            "app.feedback.SubscriptionViewModel",
            "app.forgotpassword.ForgotPasswordViewModel",
            "app.velvitor.VelviTorViewModel",
            "app.hydration.HydrationViewModel",
            "app.hydrationhistory.HydrationHistoryViewModel",
            "app.insight.InsightStoriesViewModel",
            "insights.InsightsViewModel",
            "app.login.LoginViewModel",
            "app.measure.MeasureViewModel",
            "app.syvolio.VelviTorViewModel",
            "app.heartrate2.MeasureViewModel",
            "id.OnboardingViewModel",
            "app.paywall.PaywallViewModel",
            "app.profile.ProfileViewModel",
            "app.auth.LoginViewModel",
            "app.settings.SettingsViewModel",
            "app.login2.LoginViewModel",
            "app.splash.SplashViewModel",
            "app.support2.SupportEventHandler",
            "app.survey.ui.SubscriptionEventHandler",
            "app.ui2.HistoryViewModel",
            "app.ui.home.WorkoutsViewModel",
            "app.weight.WeightViewModel",
            "app.weighthistory.WeightHistoryViewModel",
            "app.workout.WorkoutViewModel",
            "app.player.ui.WorkoutViewModel",
            "app.workout2.WorkoutViewModel",
            "app.zones.ZonesViewModel",
            "app.state.ChangePasswordViewModel",
            "home.HomeViewModel",
            "ui.email.EmailViewModel",
            "ui.sourceinfo.SourceInfoViewModel",
        ).map { provider[Class.forName(it) as Class<ViewModel>] }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(38, made.map { it.javaClass }.toSet().size)
    }
}
