/*
 * Drives the rating sheet and the feedback sheet that may follow it. State starts with only the
 * rating sheet shown, and every rating and every feedback text is tracked before anything else
 * happens. A rating of four or more hides the rating sheet and emits a review request; a lower
 * rating swaps to the feedback sheet. Submitting, closing or dismissing feedback hides it and
 * emits close.
 */
package app.bottomsheet

import androidx.lifecycle.viewModelScope
import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.data.PlacementState
import app.mvi.BaseViewModel
import app.mvi.UiEvent
import app.mvi.UiState
import app.review.UiAction
import app.review.UiActionClose
import app.review.UiActionRequestReview
import kotlinx.coroutines.launch

data class BottomSheetState(val showRate: Boolean, val showFeedback: Boolean) : UiState

typealias AppRepository = BottomSheetViewModel
typealias FeedbackViewModel = BottomSheetViewModel

/** The rate pop-up and its feedback sheet: a high rating asks for a store review, a low one for feedback. */
class BottomSheetViewModel(
    val analytic: UserPropertiesTracker,
    val placement: PlacementState,
) : BaseViewModel<UiEvent, BottomSheetState, UiAction>() {
    val flow get() = effectFlow

    init {
        // DelayedActionContinuation starts in viewModelScope, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch { DelayedActionContinuation(this@BottomSheetViewModel) }
    }

    override fun createInitialState() = BottomSheetState(showRate = true, showFeedback = false)

    override fun handleEvent(event: UiEvent) {}

    fun submitRating(rating: Int) {
        analytic.trackEvent(SurveyEvent("rate_popup_rated", mapOf("rating" to rating)))
        // Example: 5 emits UiActionRequestReview, while 3 emits nothing because the feedback sheet
        // takes over.
        if (rating >= 4) {
            setState { copy(showRate = false) }
            emitEffect { UiActionRequestReview }
        } else {
            setState { copy(showRate = false, showFeedback = true) }
        }
    }

    fun closeRate() {
        // Closing the rating sheet emits close directly and skips feedback.
        setState { copy(showRate = false) }
        emitEffect { UiActionClose }
    }

    fun submitFeedback(text: String) {
        analytic.trackEvent(SurveyEvent("rate_popup_feedback", mapOf("feedback" to text)))
        closeFeedback()
    }

    fun closeFeedback() {
        setState { copy(showFeedback = false) }
        emitEffect { UiActionClose }
    }

    fun dismissDialog() = closeFeedback()
}

/** The feedback sheet's effect collector, under the name FeedbackScreen calls it: ContextActionContinuation (close, store review). */
suspend fun FeedbackViewModel.collectSideEffects(context: android.content.Context, onClose: kotlin.jvm.functions.Function0<Unit>) =
    ContextActionContinuation(this, { onClose.invoke() }, context)
