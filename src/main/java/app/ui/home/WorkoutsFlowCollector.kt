package app.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class WorkoutsFlowCollector(
    private val vm: WorkoutsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Emissions reduce to the purchase flag. distinctUntilChanged reloads only when that flag
        // changes, but the first value also reloads.
        vm.billingRepository.flow
            .map { vm.billingRepository.hasPurchases }
            .distinctUntilChanged()
            .collect { vm.initWorkoutsPlacement() }
    }
}
