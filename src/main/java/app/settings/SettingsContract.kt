/*
 * Declares the settings screen's MVI types: a state with two flags, the user events, and the
 * Listener outputs. Several of these also get a second name through a typealias. Two coroutine
 * blocks change only the subscription-button flag through SettingsViewModel.setState.
 */
package app.settings

import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState
import kotlinx.coroutines.CoroutineScope

data class ToggleUiModel(val checked: Boolean, val shouldShowSubscriptionButton: Boolean) : UiState

sealed class ScreenEvent : UiEvent
object OpenTermsEvent : ScreenEvent()
object SendSupportEmailEvent : ScreenEvent()
object BackClickedEvent : ScreenEvent()
object OpenPrivacyEvent : ScreenEvent()
object ManageSubscriptionEvent : ScreenEvent()

sealed class AppComponent : Listener
object SettingsBack : AppComponent()
/**
 * A typealias is only another name, so NavigateBackEffect and SettingsBack are one object and
 * match each other in a when.
 */
typealias NavigateBackEffect = SettingsBack
typealias OpenUrlEffect = OpenUrl
object ManageSubscriptionEffect : AppComponent()

/**
 * Passes false, so the button is hidden. copy leaves checked unchanged.
 */
class UpdateStateWithoutUser(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setState { copy(shouldShowSubscriptionButton = false) }
}

/**
 * Sets the flag to the given show value. For example, false hides the button, the same as
 * UpdateStateWithoutUser.
 */
class UpdateStateWithUser(private val viewModel: SettingsViewModel, private val show: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setState { copy(shouldShowSubscriptionButton = show) }
}

typealias OnPrivacyPolicyClick = OpenPrivacyEvent
typealias OnTermsClick = OpenTermsEvent
object OnRateAppClick : UiEvent

// app.ui2.ScreenFactory case 24; no view model of the first commit emits it.
object SettingsShareEffect : Listener
