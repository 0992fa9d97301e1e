/*
 * Paywall screen state: a loading flag, optional closing-cross settings, button and title texts,
 * the cover, the subscription options, a transition alpha and the reviews.
 */
package app.paywall

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.remoteconfig.model.monetize.MonetizeConfig.ClosingCross
import app.ui6.UiText
import com.quarefen.heartratemonitor.data.model.CoverUiModel

data class State(
    val loading: Boolean,
    val closeBtnUi: ClosingCross?,
    val btnText: UiText,
    val title: UiText,
    val cover: CoverUiModel,
    val subscriptions: List<UserSubscriptionUi>,
    val transitionAlpha: Float,
    val reviews: List<Review>
) : UiState
