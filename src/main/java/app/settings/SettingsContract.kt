package app.settings

import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState

data class ToggleUiModel(val checked: Boolean, val shouldShowSubscriptionButton: Boolean) : UiState

sealed class ScreenEvent : UiEvent
object OpenTermsEvent : ScreenEvent()
object SendSupportEmailEvent : ScreenEvent()
object OpenFaqEvent : ScreenEvent()
object OpenPrivacyEvent : ScreenEvent()
object ManageSubscriptionEvent : ScreenEvent()

sealed class AppComponent : Listener
