package app.profile

import app.session.IndexedFlowMapper

/**
 * Collects billing updates until viewModelScope is cancelled, handling each with collector index
 * 0.
 */
internal suspend fun ProfileViewModel.observeState() {
    lk.n0_2(IndexedFlowMapper(billingRepository.observeBilling(), 13)).collect(ProfileFlowCollector(this, 0))
}
