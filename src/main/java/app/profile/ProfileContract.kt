package app.profile

import com.quarefen.heartratemonitor.data.model.User

typealias Achievement = achievements.AchievementItemModel

enum class EditType { AGE, GENDER, HEIGHT, WEIGHT }

object BackClicked : OnboardingEventRoot()
object AgeClicked : OnboardingEventRoot()
object GenderClicked : OnboardingEventRoot()
object HeightClicked : OnboardingEventRoot()
object SettingsClicked : OnboardingEventRoot()
object PremiumClicked : OnboardingEventRoot()
object SaveClicked : OnboardingEventRoot()
object AchievementsClicked : OnboardingEventRoot()
object HistoryClicked : OnboardingEventRoot()
object FeedbackClicked : OnboardingEventRoot()
object SubscriptionClicked : OnboardingEventRoot()

object ProfileClose : OnboardingEventBase()
object ProfilePaywall : OnboardingEventBase()
object ProfileAccountSettings : OnboardingEventBase()
object OpenHydration : OnboardingEventBase()
object OpenPreferences : OnboardingEventBase()
object OpenWeight : OnboardingEventBase()
object OpenAchievements : OnboardingEventBase()

fun EditProfileState.withUser(user: User) = copy(
    loading = false, user = user, gender = user.gender, height = user.height, weight = user.weight,
    hydration = user.hydration, age = user.age ?: 0,
)

typealias ProfileEvent = OnboardingEventRoot
typealias ProfileField = EditType

// EventDispatchLambda's profile kinds: 0 back and 2 save (AnimatedButtonLambda's button) are the
// view model's own events; nothing shows a skip on this screen, so kind 1 is handled nowhere.
typealias ProfileBackClicked = BackClicked
object ProfileSkipClicked : OnboardingEventRoot()
typealias ProfileSaveClicked = SaveClicked

// app.hydration.EventDispatchLambda kinds 22 to 28 and its default; no screen of the first commit
// builds them and no view model handles them.
object OpenProfileEvent : app.mvi.UiEvent
object AddProfileEvent : app.mvi.UiEvent
object LoginClickedEvent : app.mvi.UiEvent
object SaveProfileEvent : app.mvi.UiEvent
object EditProfileEvent : app.mvi.UiEvent
object LogoutEvent : app.mvi.UiEvent
object DeleteProfileEvent : app.mvi.UiEvent
object WorkoutSettingsEvent : app.mvi.UiEvent
