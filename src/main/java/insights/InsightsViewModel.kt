/*
 * Holds the insights screen state and handles insight clicks. On creation it marks the screen as
 * loading and starts three IO coroutines: one loads the list once, and the other two reload it on
 * each repository event and on each distinct purchase-state change. Every load ends by setting
 * loading to false and storing the new list. A click on a premium insight sends users without
 * purchases to the paywall path, a click on a coming-soon insight does nothing, and any other
 * click emits an open effect.
 */
package insights

import androidx.lifecycle.viewModelScope

import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import com.quarefen.heartratemonitor.data.model.StoryPlacement
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig

import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.InsightsRepository
import app.data.PlacementState
import app.data.PurchaseManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.login3.ResetAction
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.session.PreferencesRepository
import app.ui6.EmptyText

@HiltViewModel
internal class InsightsViewModel @Inject constructor(
    val insightsRepository: InsightsRepository,
    val billingRepository: PurchaseManager,
    val preferences: PreferencesRepository,
    val sessionRepository: PlacementState,
    val remoteConfig: RemoteConfig,
) : BaseViewModel<OnInsightClick, State, Listener>() {
    /**
     * Starts empty and not loading, and init switches loading on at once.
     */
    override fun createInitialState(): State {
        return State(
            loading = false,
            title = EmptyText,
            insights = emptyList(),
        )
    }

    override fun handleEvent(event: OnInsightClick) {
        when (event) {
            is OnInsightClick -> {
                val insight = event.insight
                // This is set on every click, including clicks that end up doing nothing.
                sessionRepository.storyPlacement = StoryPlacement.Insights
                when {
                    // The premium check comes first, so an insight that is both premium and
                    // comingSoon still takes the paywall path for a user without purchases. The
                    // reset effect is emitted before the paywall placement is stored.
                    insight.showPremium && !billingRepository.hasPurchases() -> {
                        emitEffect(ResetAction(12))
                        sessionRepository.setPaywallPlacement(PaywallPlacement.Insights)
                    }
                    insight.comingSoon -> {}
                    else -> emitEffect { OpenInsightEvent(insight) }
                }
            }
        }
    }

    init {
        setState {
            copy(loading = true)
        }
        viewModelScope.launch(Dispatchers.IO, block = LoadInsightsCoroutine(this))
        viewModelScope.launch(Dispatchers.IO, block = CollectInsightsFlowCoroutine(this))
        viewModelScope.launch(Dispatchers.IO, block = CollectBillingStatusCoroutine(this))
    }
}
