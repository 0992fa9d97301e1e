/*
 * Declares the support screen's MVI types: an empty state object, four event objects under
 * CalendarUiModel, and a single output, RestartApp.
 */
package app.support2

import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState

object InitialState : UiState

sealed class CalendarUiModel : UiEvent
object DataStoreActionRequiredPayload : CalendarUiModel()
object EmailSupportClick : CalendarUiModel()
object ConsentSourcePayload : CalendarUiModel()
object ChallengeCreationIntentPayload : CalendarUiModel()

sealed class ReadSessionCountContinuation : Listener
object RestartApp : ReadSessionCountContinuation()
