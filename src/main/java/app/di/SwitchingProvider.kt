/*
 * Builds the object for one screen or event handler on demand, choosing which class to construct
 * from a fixed integer index given at construction. Each call to get pulls the constructor
 * arguments from the provider properties of an AppComponent, and some branches also take the
 * savedStateHandle of a ScreenRegistry, so both must be ready before get is first called. Because
 * the index never changes, one SwitchingProvider always builds the same class, but it builds a
 * fresh object on every call. Several imported classes share a simple name and are told apart only
 * by their import aliases.
 */
package app.di

import achievements.AchievementsViewModel
import app.accountsettings.AccountSettingsViewModel
import app.bottomsheet.BottomSheetViewModel
import app.dailycontent.DailyViewModel
import app.login3.LoginViewModel as EmailLoginViewModel
import app.heartrate.screen.VelviTorViewModel
import app.feedback.SubscriptionViewModel
import app.forgotpassword.ForgotPasswordViewModel
import app.velvitor.VelviTorViewModel as MeasureResultViewModel
import app.hydration.HydrationViewModel
import app.hydrationhistory.HydrationHistoryViewModel
import app.insight.InsightStoriesViewModel
import insights.InsightsViewModel
import app.login.LoginViewModel
import app.measure.MeasureViewModel
import app.syvolio.VelviTorViewModel as MeasurementDetailsViewModel
import app.heartrate2.MeasureViewModel as MeasureSetupViewModel
import id.OnboardingViewModel
import app.paywall.PaywallViewModel
import app.profile.ProfileViewModel
import app.auth.LoginViewModel as RegistrationViewModel
import app.settings.SettingsViewModel
import app.login2.LoginViewModel as SignInViewModel
import app.splash.SplashViewModel
import app.support2.SupportEventHandler
import app.survey.ui.SubscriptionEventHandler
import app.ui2.HistoryViewModel
import app.ui.home.WorkoutsViewModel
import app.weight.WeightViewModel
import app.weighthistory.WeightHistoryViewModel
import app.workout.WorkoutViewModel
import app.player.ui.WorkoutViewModel as WorkoutDetailsViewModel
import app.workout2.WorkoutViewModel as WorkoutSummaryViewModel
import app.zones.ZonesViewModel
import app.state.ChangePasswordViewModel
import home.HomeViewModel
import ui.email.EmailViewModel
import ui.sourceinfo.SourceInfoViewModel
import zi.b_2

/**
 * The type parameter T is not checked against the index, so the caller must pair each index with
 * the class its branch builds. The casts below are unchecked, and a mismatch would only fail
 * later, where the result is used as T.
 */
public class SwitchingProvider<T>(
  private val component: AppComponent,
  private val savedStateHolder: ScreenRegistry,
  private val index: Int,
) : b_2<T> {
  /**
   * Dependencies are fetched through get() on each component provider at the moment of the call,
   * evaluated left to right as written, so an exception from any provider stops construction of
   * the whole object.
   */
  public override fun `get`(): T {
    // Indexes 0 to 37 each map to exactly one class. For example, index 8 builds a
    // HydrationViewModel from the analytics, hydration repository and user repository providers.
    // Any index outside that range, negative ones included, reaches the else branch.
    val result = when (index) {
      // Branches 0 and 27 both receive the measurement, hydration and achievement repositories
      // besides auth and user, unlike branches 3, 13 and 26, which stop at auth, user, billing,
      // analytics and placement.
      0 -> AccountSettingsViewModel(
              component.authRepositoryProvider.get(), component.userRepositoryProvider.get(),
              component.billingManagerProvider.get(),
              component.analyticsProvider.get(),
              component.placementStateProvider.get(),
              component.preferencesRepositoryProvider.get(),
              component.measurementRepositoryProvider.get(),
              component.hydrationRepositoryProvider.get(),
              component.achievementRepositoryProvider.get()) as T
      // The achievements, home, measure result, profile and workout branches (indexes 1, 7, 17, 21
      // and 34) are the only ones given the achievement updater.
      1 -> AchievementsViewModel(component.achievementUpdaterProvider.get(),
              component.remoteConfigProvider.get(), component.analyticsProvider.get()) as T
      2 -> SubscriptionViewModel(component.authRepositoryProvider.get(),
              component.analyticsProvider.get()) as T
      3 -> ChangePasswordViewModel(component.authRepositoryProvider.get(),
              component.userRepositoryProvider.get(),
              component.billingManagerProvider.get(),
              component.analyticsProvider.get(),
              component.placementStateProvider.get()) as T
      4 -> MeasureViewModel(
              component.userRepositoryProvider.get(),
              component.measurementRepositoryProvider.get(),
              component.billingManagerProvider.get(),
              component.evaluationInfoRepositoryProvider.get()) as T
      5 -> EmailViewModel(component.authRepositoryProvider.get(), component.analyticsProvider.get()) as T
      // In this branch and every other one that passes savedStateHolder.savedStateHandle, the
      // handle is read from the registry when get runs, not when this provider was created.
      6 -> MeasurementDetailsViewModel(component.measurementRepositoryProvider.get(),
              component.userRepositoryProvider.get(),
              component.analyticsProvider.get(),
              component.preferencesRepositoryProvider.get(),
              component.placementStateProvider.get(), savedStateHolder.savedStateHandle) as T
      7 -> HomeViewModel(component.analyticsProvider.get(),
              component.preferencesRepositoryProvider.get(),
              component.placementStateProvider.get(),
              component.remoteConfigProvider.get(),
              component.achievementUpdaterProvider.get()) as T
      8 -> HydrationViewModel(component.analyticsProvider.get(),
              component.hydrationRepositoryProvider.get(), component.userRepositoryProvider.get()) as T
      9 -> HydrationHistoryViewModel(component.analyticsProvider.get(),
              component.hydrationRepositoryProvider.get(), component.userRepositoryProvider.get()) as T
      // Unlike the other branches, this one builds a SourceInfoViewModel with no constructor
      // arguments and then pushes its initial state before returning it.
      10 -> {
        // Both dependencies are fetched up front, even when the id later selects no entry.
        val remoteConfig = component.remoteConfigProvider.get()
        val evaluationInfoRepository = component.evaluationInfoRepositoryProvider.get()
        val savedState = savedStateHolder.savedStateHandle
        val viewModel = SourceInfoViewModel()
        // A missing id falls back to 1, so with no saved id the heart rate entry is selected,
        // while a stored id of 3 selects hrvInfo.
        val id = savedState.get<Int>("id") ?: 1
        // Ids 1 to 4 map to the four info entries. Any other id gives null, and the state is still
        // set, with no selected info.
        val info = when (id) {
          1 -> evaluationInfoRepository.heartRateInfo
          2 -> evaluationInfoRepository.stressInfo
          3 -> evaluationInfoRepository.hrvInfo
          4 -> evaluationInfoRepository.velviTorInfo
          else -> null
        }
        // This is read whether or not it ends up applied, since only one entry uses it.
        val infoSource = remoteConfig.velviTorConfig.infoSource
        // The heart age entry shows the source text from the remote config.
        if (info != null && info.id == 4) {
          info.source = infoSource
        }
        // setState receives a copy of the current state with only selectedInfo replaced. When the
        // id was outside 1 to 4, selectedInfo becomes null.
        viewModel.setState { copy(selectedInfo = info) }
        // The block's last expression is its value in the when, so this cast supplies the branch
        // result.
        viewModel as T
      }
      11 -> InsightStoriesViewModel(component.insightsRepositoryProvider.get(),
              component.billingManagerProvider.get(),
              component.preferencesRepositoryProvider.get(),
              component.analyticsProvider.get(),
              component.placementStateProvider.get(), savedStateHolder.savedStateHandle) as T
      12 -> InsightsViewModel(component.insightsRepositoryProvider.get(),
              component.billingManagerProvider.get(),
              component.preferencesRepositoryProvider.get(), component.placementStateProvider.get(),
              component.remoteConfigProvider.get()) as T
      13 -> LoginViewModel(component.authRepositoryProvider.get(), component.userRepositoryProvider.get(),
              component.analyticsProvider.get(), component.placementStateProvider.get()) as T
      14 -> VelviTorViewModel(component.insightsRepositoryProvider.get(),
              component.billingManagerProvider.get(),
              component.measurementRepositoryProvider.get(),
              component.preferencesRepositoryProvider.get(),
              component.userRepositoryProvider.get(),
              component.analyticsProvider.get(),
              component.remoteConfigProvider.get(),
              component.placementStateProvider.get(),
              component.evaluationInfoRepositoryProvider.get()) as T
      // Indexes 15 and 24 build event handlers rather than view models, each from the analytics
      // provider, with 24 also taking the auth repository.
      15 -> SubscriptionEventHandler(component.analyticsProvider.get()) as T
      16 -> HistoryViewModel(component.measurementRepositoryProvider.get(),
              component.analyticsProvider.get(),
              component.evaluationInfoRepositoryProvider.get()) as T
      // Indexes 6, 14 and 17 build classes that share the simple name VelviTorViewModel from
      // different packages, so the import aliases decide which one each index produces.
      17 -> MeasureResultViewModel(
              component.billingManagerProvider.get(),
              component.userRepositoryProvider.get(),
              component.measurementRepositoryProvider.get(),
              component.placementStateProvider.get(), component.analyticsProvider.get(),
              component.remoteConfigProvider.get(), component.evaluationInfoRepositoryProvider.get(),
              component.achievementUpdaterProvider.get(), savedStateHolder.savedStateHandle) as T
      // The onboarding, daily, weight history and weight branches (indexes 18, 31, 32 and 33) are
      // the only ones given the weight repository.
      18 -> OnboardingViewModel(component.userRepositoryProvider.get(), component.remoteConfigProvider.get(),
              component.placementStateProvider.get(), component.analyticsProvider.get(),
              component.billingManagerProvider.get(),
              component.weightRepositoryProvider.get()) as T
      19 -> PaywallViewModel(component.billingManagerProvider.get(),
              component.placementStateProvider.get(), component.remoteConfigProvider.get(),
              component.analyticsProvider.get()) as T
      20 -> SettingsViewModel(component.authRepositoryProvider.get(),
              component.userRepositoryProvider.get(),
              component.analyticsProvider.get(), component.remoteConfigProvider.get()) as T
      21 -> ProfileViewModel(component.userRepositoryProvider.get(),
              component.billingManagerProvider.get(),
              component.analyticsProvider.get(),
              component.placementStateProvider.get(), component.achievementUpdaterProvider.get()) as T
      22 -> BottomSheetViewModel(component.analyticsProvider.get(), component.placementStateProvider.get()) as T
      23 -> EmailLoginViewModel(component.authRepositoryProvider.get(),
              component.analyticsProvider.get(), component.placementStateProvider.get(),
              component.preferencesRepositoryProvider.get(), savedStateHolder.savedStateHandle) as T
      24 -> SupportEventHandler(component.authRepositoryProvider.get(), component.analyticsProvider.get()) as T
      25 -> ForgotPasswordViewModel(component.authRepositoryProvider.get(),
              component.analyticsProvider.get(), component.placementStateProvider.get(),
              savedStateHolder.savedStateHandle) as T
      26 -> RegistrationViewModel(component.authRepositoryProvider.get(), component.userRepositoryProvider.get(),
              component.billingManagerProvider.get(),
              component.analyticsProvider.get(),
              component.placementStateProvider.get()) as T
      27 -> SignInViewModel(component.authRepositoryProvider.get(), component.userRepositoryProvider.get(),
              component.analyticsProvider.get(),
              component.placementStateProvider.get(),
              component.measurementRepositoryProvider.get(),
              component.hydrationRepositoryProvider.get(),
              component.achievementRepositoryProvider.get()) as T
      // The splash branch is the only one that takes the premium checker provider.
      28 -> SplashViewModel(component.authRepositoryProvider.get(), component.userRepositoryProvider.get(),
              component.remoteConfigProvider.get(), component.preferencesRepositoryProvider.get(),
              component.billingManagerProvider.get(),
              component.placementStateProvider.get(),
              component.analyticsProvider.get(),
              component.premiumCheckerProvider.get()) as T
      29 -> MeasureSetupViewModel(component.analyticsProvider.get(), component.preferencesRepositoryProvider.get(),
              component.placementStateProvider.get(), component.measurementRepositoryProvider.get(),
              savedStateHolder.savedStateHandle) as T
      30 -> ZonesViewModel(component.billingManagerProvider.get(),
              component.remoteConfigProvider.get(),
              component.analyticsProvider.get(),
              component.userRepositoryProvider.get()) as T
      // Index 31 takes the most dependencies, twelve, and is the only branch given the install
      // date tracker and the action day repository.
      31 -> DailyViewModel(component.analyticsProvider.get(), component.preferencesRepositoryProvider.get(),
              component.placementStateProvider.get(), component.remoteConfigProvider.get(),
              component.insightsRepositoryProvider.get(), component.billingManagerProvider.get(),
              component.installDateTrackerProvider.get(), component.workoutRepositoryProvider.get(),
              component.actionDayRepositoryProvider.get(), component.measurementRepositoryProvider.get(),
              component.userRepositoryProvider.get(), component.weightRepositoryProvider.get()) as T
      32 -> WeightHistoryViewModel(component.analyticsProvider.get(), component.userRepositoryProvider.get(),
              component.weightRepositoryProvider.get()) as T
      33 -> WeightViewModel(component.analyticsProvider.get(), component.userRepositoryProvider.get(),
              component.weightRepositoryProvider.get()) as T
      // Of the three classes named WorkoutViewModel, only this one at index 34 receives the
      // workout repository and achievement updater. Index 35 takes billing, remote config,
      // analytics and the saved state handle, and index 36 adds user and placement to those.
      34 -> WorkoutViewModel(component.billingManagerProvider.get(),
              component.remoteConfigProvider.get(),
              component.analyticsProvider.get(),
              component.workoutRepositoryProvider.get(),
              component.preferencesRepositoryProvider.get(),
              component.achievementUpdaterProvider.get(), savedStateHolder.savedStateHandle) as T
      35 -> WorkoutDetailsViewModel(component.billingManagerProvider.get(),
              component.remoteConfigProvider.get(), component.analyticsProvider.get(),
              savedStateHolder.savedStateHandle) as T
      36 -> WorkoutSummaryViewModel(component.billingManagerProvider.get(),
              component.remoteConfigProvider.get(),
              component.analyticsProvider.get(),
              component.userRepositoryProvider.get(),
              component.placementStateProvider.get(),
              savedStateHolder.savedStateHandle) as T
      37 -> WorkoutsViewModel(component.billingManagerProvider.get(),
              component.placementStateProvider.get(), component.remoteConfigProvider.get(),
              component.analyticsProvider.get()) as T
      else -> throw AssertionError(index)
    }
    // Every branch already casts to T, so this second unchecked cast leaves the value as it is. An
    // index outside 0 to 37 never reaches it, because the else branch throws AssertionError with
    // the index as its detail.
    return result as T
  }
}
