/*
 * Collector launched from the view model's init. Each distinct purchase emission reruns
 * initWorkoutsPlacement, which rebuilds the list with the new purchase status. It suspends until
 * the flow completes.
 */
package app.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class WorkoutsFlowCollector(
    private val vm: WorkoutsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.billingRepository.observePurchasesWithTimeout()
            .distinctUntilChanged()
            .collect { vm.initWorkoutsPlacement() }
    }
}
