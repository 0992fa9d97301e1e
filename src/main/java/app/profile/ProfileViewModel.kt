/*
 * Drives the profile screen: it holds EditProfileState and turns UI events into state changes or
 * one-off effects. Construction logs a profile-opened event, sets loading, then launches three IO
 * coroutines in viewModelScope: achievement loading, premium observation and stored-user
 * observation. Each returns to Main before calling setState. Picked values stay in the new* fields
 * until SaveClicked launches saveProfile, which copies them into the stored user.
 */
package app.profile

import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import com.quarefen.heartratemonitor.data.model.User
import app.data.UserRepository
import app.data.PurchaseManager
import app.data.PlacementState
import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.effects.EffectProvider
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import achievements.AchievementUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ProfileViewModel(
    val userRepository: UserRepository,
    val billingRepository: PurchaseManager,
    val analytic: UserPropertiesTracker,
    val sessionRepository: PlacementState,
    val achievementsHelper: AchievementUpdater
) : BaseViewModel<UiEvent, EditProfileState, Listener>() {
    /**
     * Starts with no user data, and age and newAge start at 0 rather than null.
     */
    override fun createInitialState(): EditProfileState {
        return EditProfileState(
            loading = false, isPremium = false, gender = null, height = null, weight = null, hydration = null, age = 0,
            newHeight = null, newWeight = null, newAge = 0, newGender = null, editType = null, hasChanges = false,
            contentGender = EditProfileState.genderOptions, user = User(), achievements = emptyList(),
        )
    }

    init {
        analytic.trackEvent(SurveyEvent("profile_opened"))
        setState { copy(loading = true) }
        // These three coroutines run concurrently, with no ordering between them.
        viewModelScope.launch(Dispatchers.IO) {
            loadAchievements()
        }
        viewModelScope.launch(Dispatchers.IO) {
            observeState()
        }
        viewModelScope.launch(Dispatchers.IO) {
            delayedAction()
        }
    }

    override fun handleEvent(event: UiEvent) {
        // Every event is cast to OnboardingEventRoot, so any other UiEvent throws
        // ClassCastException.
        when (val profileEvent = event as OnboardingEventRoot) {
            is BackClicked ->
                emitEffect(EffectProvider(24))

            is AgeClicked -> {
                toggleField(EditType.AGE)
            }

            is GenderClicked -> {
                toggleField(EditType.GENDER)
            }

            is HeightClicked -> {
                toggleField(EditType.HEIGHT)
            }

            is SettingsClicked -> emitEffect(EffectProvider(25))

            is GenderSelected ->
                setState { copy(newGender = profileEvent.gender, hasChanges = true) }

            is AgeSelected ->
                setState { copy(newAge = profileEvent.age, hasChanges = true) }

            is PremiumClicked -> {
                // The paywall placement is recorded before the paywall effect is emitted.
                sessionRepository.setPaywallPlacement(PaywallPlacement.Profile)
                emitEffect { ProfilePaywall }
            }

            is HeightSelected -> {
                setState { copy(newHeight = profileEvent.height, hasChanges = true) }
            }

            is SaveClicked -> {
                // The selection events only set the new* fields and hasChanges; the user is
                // persisted here, off the main thread.
                viewModelScope.launch(Dispatchers.IO) {
                    saveProfile()
                }
            }

            is AchievementsClicked -> emitEffect(
                EffectProvider(26)
            )

            is HistoryClicked -> emitEffect(EffectProvider(27))

            is FeedbackClicked -> {
                // The analytics event is logged before the effect is emitted.
                val surveyEvent = SurveyEvent("my_profile_screen", 0)
                analytic.trackEvent(surveyEvent)
                emitEffect(EffectProvider(29))
            }

            is SubscriptionClicked ->
                emitEffect(EffectProvider(28))
        }
    }

    fun toggleField(editType: EditType) {
        // Clicking the open field closes it, and clicking another field switches to it: AGE then
        // AGE gives null, AGE then HEIGHT gives HEIGHT.
        val newEditType = if (editType == state.value.editType) null else editType
        setState { copy(editType = newEditType) }
    }
}
