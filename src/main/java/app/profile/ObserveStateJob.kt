package app.profile

import app.session.IndexedFlowMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

/**
 * Collects purchase updates until viewModelScope is cancelled and shows each as the premium flag.
 */
internal suspend fun ProfileViewModel.observeState() {
    IndexedFlowMapper(billingRepository.observePurchasesWithTimeout(), 13).distinctUntilChanged()
        .collect { premium -> withContext(Dispatchers.Main) { setState { copy(isPremium = premium as Boolean) } } }
}
