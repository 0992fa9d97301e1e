/*
 * Seeds state with premium status and user id at construction, then handles three event types. One
 * emits MeasureClose, one syncs the premium flag into state and billing, and one runs
 * MeasureGenerator on the IO dispatcher with the event's timestamp. MeasureGenerator reads the
 * public repositories and writes lastMeasureData back.
 */
package app.measure

import androidx.lifecycle.viewModelScope
import app.data.EvaluationInfoFactory
import app.data.MeasurementRepository
import app.data.PurchaseManager
import app.data.SaveFlagCoroutine
import app.data.UserRepository
import app.mvi.BaseViewModel
import app.mvi.Listener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeasureViewModel(
    val userRepository: UserRepository,
    val measureRepository: MeasurementRepository,
    private val billingRepository: PurchaseManager,
    val evaluationInfoRepository: EvaluationInfoFactory,
) : BaseViewModel<MeasureEvent, MeasureUiState, Listener>() {

    init {
        val isPremium = billingRepository.hasPurchases()
        val userId = userRepository.currentUid()
        // This copy changes only isPremium and userId.
        setState {
            copy(isPremium = isPremium, userId = userId)
        }
    }

    override fun handleEvent(event: MeasureEvent) {
        when (event) {
            is ReadSessionCountContinuation -> {
                emitEffect { MeasureClose }
            }

            is Effect -> {
                setState { copy(isPremium = event.isPremium) }
                val isPremium = event.isPremium
                // Billing is written only when its flag differs, so repeated identical events
                // update only state.
                if (billingRepository.premiumFlag != isPremium) {
                    billingRepository.premiumFlag = isPremium
                    // This scope is separate from viewModelScope, so clearing the view model does
                    // not cancel the save. refreshPremiumState runs without waiting for it.
                    CoroutineScope(Dispatchers.Default).launch { SaveFlagCoroutine(billingRepository, isPremium).run(this) }
                    billingRepository.refreshPremiumState()
                }
            }

            is AppComponent -> {
                val timestampSeconds = event.timestampSeconds
                // It runs inside viewModelScope, so it is cancelled with the view model.
                viewModelScope.launch(Dispatchers.IO) {
                    MeasureGenerator(this@MeasureViewModel, timestampSeconds)()
                }
            }
        }
    }

    override fun createInitialState(): MeasureUiState {
        return MeasureUiState(
            loading = false,
            isPremium = false,
            userId = "",
            lastMeasureData = null,
        )
    }
}
